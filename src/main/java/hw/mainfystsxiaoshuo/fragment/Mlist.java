/*
 * Serializable data row with four int fields and three String fields, filled either through the
 * seven-argument constructor or through paired getters and setters. Any field left unset keeps its
 * Java default of 0 or null.
 */
package hw.mainfystsxiaoshuo.fragment;

import java.io.Serializable;

public class Mlist implements Serializable{
	private int mindexid,mfenlei,mwcategory,mcateid;
	private String mimages,mname,mdownurl;

	
	public Mlist(){
		
	}
	/**
	 * Argument order differs from the field declarations: the download URL comes before the images
	 * string, and the category id comes last. Callers passing positional values must follow this
	 * order, because swapped Strings or ints still compile.
	 */
	public Mlist(int mindexid,int mfenlei,int mwcategory,String mdownurl,String mimages,String mname,int mcateid){
		this.mindexid=mindexid;
		this.mfenlei=mfenlei;
		this.mwcategory=mwcategory;
		this.mdownurl=mdownurl;
		this.mimages=mimages;
		this.mname=mname;
		this.mcateid=mcateid;
	}
	public int getFenlei() {
		return mfenlei;
	}
	public void setFenlei(int mfenlei) {
		this.mfenlei = mfenlei;
	}
	public int getWcategory() {
		return mwcategory;
	}
	public void setWcategory(int mwcategory) {
		this.mwcategory = mwcategory;
	}
	public String getDownurl() {
		return mdownurl;
	}
	public void setDownurl(String mdownurl) {
		this.mdownurl = mdownurl;
	}
	public String getImages() {
		return mimages;
	}
	public void setImages(String mimages) {
		this.mimages = mimages;
	}
	public int getCateid() {
		return mcateid;
	}
	public void setCateid(int mcateid) {
		this.mcateid = mcateid;
	}
	public String getName() {
		return mname;
	}
	public void setName(String mname) {
		this.mname = mname;
	}
	public int getIndexid() {
		return mindexid;
	}
	public void setIndexid(int mindexid) {
		this.mindexid = mindexid;
	}
}
