/*
 * Plain value holder for one record: an int id, the strings Tm, XX1 to XX4 and Da, and an int fz,
 * each read and written only through its getter and setter. DB_TABLE keeps the table name "table1"
 * as a private constant.
 */
package com.dornetro.android.xlzx;

public class Xzt {
	
	private static final String DB_TABLE = "table1";
	
	private int id;
	private String XX1;
	private String XX2;
	private String XX3;
	private String XX4;
	private String Tm;
	/**
	 * Only id and fz are ints; the string fields stay null until set.
	 */
	private int fz;
	private String Da;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getXX1() {
		return XX1;
	}
	public void setXX1(String xX1) {
		XX1 = xX1;
	}
	public String getXX2() {
		return XX2;
	}
	public void setXX2(String xX2) {
		XX2 = xX2;
	}
	public String getXX3() {
		return XX3;
	}
	public void setXX3(String xX3) {
		XX3 = xX3;
	}
	public String getXX4() {
		return XX4;
	}
	public void setXX4(String xX4) {
		XX4 = xX4;
	}
	public String getTm() {
		return Tm;
	}
	public void setTm(String tm) {
		Tm = tm;
	}
	public int getFz() {
		return fz;
	}
	public void setFz(int fz) {
		this.fz = fz;
	}
	public String getDa() {
		return Da;
	}
	public void setDa(String da) {
		Da = da;
	}
	
	
	
	
}
