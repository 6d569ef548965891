/*
 * Holds one method's name, signature, comment and tags, and renders them as HTML rows that a
 * JavaClass appends after its own.
 */
package hk.rennevik.doclet.structure;

import java.util.HashMap;

public class JavaMethod {

	public String name;
	public String signature;
	public String comment;
	public HashMap<String, String> tags = new HashMap<>();

	public JavaMethod(String name, String signature, String comment) {
		this.name = name;
		this.signature = signature;
		this.comment = comment;
	}

	@Override
	public String toString() {
		return "JavaMethod{" + "name=" + name + ", signature=" + signature + ", comment=" + comment + '}';
	}

	public String toHTML() {
		// Only the signature has "<" replaced by "&lt;", so a signature such as List<String> shows
		// as text instead of opening a tag.
		String r = "<div class=\"row\">\n"
				+ "	<div class=\"col-3\">Method</div>\n"
				+ "	<div class=\"col\">" + signature.replace("<", "&lt;") + "</div>\n"
				+ "</div>\n";
		if (comment != null) {
			r += "<div class=\"row\">\n"
					+ "	<div class=\"col\">\n"
					+ "		<pre>" + comment + "</pre>\n"
					+ "	</div>\n"
					+ "</div>\n";
		}
		return r;
	}
}
