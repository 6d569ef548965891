/*
 * Runs javadoc in-process with HtmlDoclet on a generated one-class source, captures what the
 * doclet prints, then checks index.html and that listing.
 */
package hk.rennevik.doclet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import javax.tools.DocumentationTool;
import javax.tools.ToolProvider;
import org.junit.Test;

public class HtmlDocletTest {

	@Test
	public void writesHtmlAndPrintsListing() throws Exception {
		// The source goes in a fresh temporary directory, but index.html is written to the working
		// directory and is shared between runs.
		Path src = Files.createTempDirectory("doclet").resolve("Shape.java");
		Files.writeString(src, "package shapes;\n/** A shape. */\npublic class Shape {\n"
				+ "\t/** The area. */\n\tpublic double area(int n, String s) { return 0; }\n"
				+ "\tpublic void draw() {}\n"
				+ "\tpublic java.util.List<String> toys() { return null; }\n"
				+ "\tprivate void hidden() {}\n}\n");
		DocumentationTool tool = ToolProvider.getSystemDocumentationTool();
		PrintStream out = System.out;
		ByteArrayOutputStream listing = new ByteArrayOutputStream();
		// Standard output is swapped so the doclet's println is captured; the finally block
		// restores it even if the task throws.
		System.setOut(new PrintStream(listing));
		try {
			// Nulls select the default writer, file manager, diagnostics and options; call returns
			// the doclet's run result.
			assertTrue(tool.getTask(null, null, null, HtmlDoclet.class, null,
					tool.getStandardFileManager(null, null, null).getJavaFileObjects(src)).call());
		} finally {
			System.setOut(out);
		}
		String html = Files.readString(Path.of("index.html"));
		assertTrue(html.contains("<div class=\"col\">shapes</div>"));
		assertTrue(html.contains("Shape</div>\n</div>\n<div class=\"row\">\n\t<div class=\"col\">Comment"));
		assertTrue(html.contains("area(int,java.lang.String)</div>\n</div>\n<div class=\"row\">\n\t<div class=\"col\">\n\t\t<pre>The area. "));
		assertTrue(html.contains("void draw()</div>\n</div>\n<div class=\"row\">\n\t<div class=\"col-3\">Method"));
		// The generic return type is expected with "<" escaped but ">" left as is.
		assertTrue(html.contains("java.util.List&lt;java.lang.String> toys()"));
		// hidden() is private, so the default access filter keeps it out.
		assertFalse(html.contains("hidden"));
		// Only the listing's opening through the area method is checked.
		assertTrue(listing.toString().contains("JavaPackage{name=shapes\n\tJavaClass{name=Shape, comment=A shape. }\n"
				+ "\t\tJavaMethod{name=area, signature=double area(int,java.lang.String), comment=The area. }\n"));
	}
}
