/*
 * Walks the packages and types that javadoc selected, turns each class and its included methods
 * into JavaPackage, JavaClass and JavaMethod objects, prints every package to standard output and
 * writes the HTML of all packages to index.html in the working directory. init must run before
 * run, because the reporter it stores is used when the file cannot be written.
 */
package hk.rennevik.doclet;

import hk.rennevik.doclet.structure.JavaClass;
import hk.rennevik.doclet.structure.JavaMethod;
import hk.rennevik.doclet.structure.JavaPackage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Set;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.PackageElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.util.ElementFilter;
import javax.lang.model.util.Elements;
import javax.tools.Diagnostic;
import jdk.javadoc.doclet.Doclet;
import jdk.javadoc.doclet.DocletEnvironment;
import jdk.javadoc.doclet.Reporter;

public class HtmlDoclet implements Doclet {

	Reporter reporter;

	@Override
	public void init(Locale locale, Reporter reporter) {
		this.reporter = reporter;
	}

	@Override
	public String getName() {
		return "HtmlDoclet";
	}

	@Override
	public Set<? extends Option> getSupportedOptions() {
		return Set.of();
	}

	@Override
	public SourceVersion getSupportedSourceVersion() {
		return SourceVersion.latest();
	}

	@Override
	public boolean run(DocletEnvironment env) {
		Elements elements = env.getElementUtils();
		// Types are collected once and then matched to each package, so a type whose package is
		// not among the included elements is never output.
		Set<TypeElement> types = ElementFilter.typesIn(env.getIncludedElements());
		String html = "";
		for (PackageElement p : ElementFilter.packagesIn(env.getIncludedElements())) {
			JavaPackage javaPackage = new JavaPackage(p.getQualifiedName().toString());
			for (TypeElement t : types) {
				if (!elements.getPackageOf(t).equals(p)) {
					continue;
				}
				JavaClass javaClass = new JavaClass(t.getSimpleName().toString());
				javaClass.comment = elements.getDocComment(t);
				// methodsIn skips constructors, fields and nested types, and isIncluded applies
				// javadoc's access filter, so private methods are dropped by default.
				for (ExecutableElement m : ElementFilter.methodsIn(t.getEnclosedElements())) {
					if (env.isIncluded(m)) {
						String name = m.getSimpleName().toString();
						String params = "";
						for (VariableElement v : m.getParameters()) {
							// Parameters (int n, String s) give "int,java.lang.String": fully
							// qualified types, no names, no spaces.
							params += (params.isEmpty() ? "" : ",") + v.asType();
						}
						// Builds a signature such as "double area(int,java.lang.String)";
						// getDocComment gives null for a method without a doc comment.
						javaClass.methods.add(new JavaMethod(name, m.getReturnType() + " " + name + "(" + params + ")", elements.getDocComment(m)));
					}
				}
				javaPackage.classes.add(javaClass);
			}
			System.out.println(javaPackage);
			html += javaPackage.toHTML();
		}
		try {
			// The relative path replaces any existing index.html; a failure reports an error and
			// returns false, which makes the javadoc run fail.
			Files.writeString(Path.of("index.html"), "<html>\n<body>\n" + html + "</body>\n</html>\n");
		} catch (IOException e) {
			reporter.print(Diagnostic.Kind.ERROR, "cannot write index.html: " + e.getMessage());
			return false;
		}
		return true;
	}
}
