/*
 * Holds one record as an ordered list of label/data pairs: setLab appends a pair, and getLab
 * returns the data of the first pair whose label matches, or null if none does.
 */
package com.ralvalix.xml;

import java.util.ArrayList;
import java.util.List;

public class XMLClassify {
	List<XMLLabContainer> mlable = new ArrayList<XMLLabContainer>();
	
	public String getLab(String inStr){
		for (XMLLabContainer ret : mlable){
			if (ret.getLab().equals(inStr))
				return ret.getData();
		}
		return null;
	}
	
	public void setLab(String lab,String data){
		XMLLabContainer Labdata = new XMLLabContainer();
		Labdata.setLab(lab);
		Labdata.setData(data);
		mlable.add(Labdata);
	}
}
