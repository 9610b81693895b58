/*
 * Two parse entry points over an XML string; each implementation shown here fills one and returns
 * null from the other.
 */
package com.ralvalix.xml;

import java.util.List;

public interface XMLParser {
	public List<XMLClassify> parse(String xml) throws Exception;
	public List<XMLitiem> parse1(String xml) throws Exception;
}
