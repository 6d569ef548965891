/*
 * Holds a class's name, optional comment, tag map and method list, and renders them as an indented
 * debug string or as rows of HTML div markup, with each JavaMethod's output added in list order
 * after the class rows.
 */
package hk.rennevik.doclet.structure;

import java.util.ArrayList;
import java.util.HashMap;

public class JavaClass {

	public String name;
	public String comment;
	public HashMap<String, String> tags = new HashMap<>();
	public ArrayList<JavaMethod> methods = new ArrayList<>();

	public JavaClass(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		String temp = "";
		for (JavaMethod method : methods) {
			temp += "\t\t" + method + "\n";
		}
		return "JavaClass{" + "name=" + name + ", comment=" + comment + "}\n" + temp;
	}

	public String toHTML() {
		String r = "<div class=\"row\">\n"
				+ "	<div class=\"col-3\">Class</div>\n"
				+ "	<div class=\"col\">" + name + "</div>\n"
				+ "</div>\n";
		// A null comment leaves out the comment rows, so only the class row and the method rows
		// are emitted.
		if (comment != null) {
			r += "<div class=\"row\">\n"
					+ "	<div class=\"col\">Comment</div>\n"
					+ "</div>\n"
					+ "<div class=\"row\">\n"
					+ "	<div class=\"col\">\n"
					+ "		<pre>" + comment + "</pre>\n"
					+ "	</div>\n"
					+ "	</div>\n";
		}
		String temp = "";
		for (JavaMethod method : methods) {
			temp += method.toHTML();
		}
		r += temp;
		return r;
	}
}
