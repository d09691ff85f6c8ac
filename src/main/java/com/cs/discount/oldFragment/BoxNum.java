/*
 * Serializable holder of chest counts and a list of upcoming entries, with public fields filled by
 * the caller and all printed by toString.
 */
package com.cs.discount.oldFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BoxNum implements Serializable{
	
	/**
	 * Starts as an empty list, so toString prints [] rather than null when nothing is added.
	 */
	public  List<String> upcoming=new ArrayList<>();
	public int superMagical,magical,legendary,epic,giant;
	public  String chests;
	@Override
	public String toString() {
		return "BoxNum{" +
				"upcoming=" + upcoming +
				", superMagical=" + superMagical +
				", magical=" + magical +
				", legendary=" + legendary +
				", epic=" + epic +
				", giant=" + giant +
				", chests='" + chests + '\'' +
				'}';
	}
}
