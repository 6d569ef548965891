/*
 * Groups classes under a package name for text or HTML output.
 */
package hk.rennevik.doclet.structure;

import java.util.ArrayList;

public class JavaPackage {

	String name;
	public ArrayList<JavaClass> classes = new ArrayList<>();

	public JavaPackage(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		String temp = "";
		for (JavaClass c : classes) {
			temp += "\t" + c;
		}
		return "JavaPackage{name=" + name + "\n" + temp + "}";
	}

	public String toHTML() {
		// Classes are rendered first but placed below the package row; an empty list yields just
		// that row.
		String temp = "";
		for (JavaClass c : classes) {
			temp += c.toHTML();
		}
		return "<div class=\"row\">\n"
				+ "	<div class=\"col-3\">Package</div>\n"
				+ "	<div class=\"col\">" + name + "</div>\n"
				+ "</div>\n"
				+ temp;
	}
}
