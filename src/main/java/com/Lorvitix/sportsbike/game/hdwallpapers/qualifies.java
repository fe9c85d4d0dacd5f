package com.Lorvitix.sportsbike.game.hdwallpapers;

/**
 * Holder filled in withdraw.onCreate from SharedPreferences. Accessor names do not match field
 * names: supper() reads rumsfeld, aboard() writes it, and corpus() reads word.
 */
public class qualifies {
	public String lakshmigopal;
	public String grades;
	public String possess;

	public String parish;
	public String rewrite;
	public long successful;
	public long packaging;
	public long felix;
	public long word;
	public long rumsfeld;
	public String indulal;

	/**
	 * Strings start as null and longs as 0 until the setters run.
	 */
	public qualifies() {
	}

	public String anderson() {
		return lakshmigopal;
	}

	public void crossword(String hollywood) {
		this.lakshmigopal = hollywood;
	}

	public String darsh() {
		return possess;
	}

	public void config(String descriptions) {
		this.possess = descriptions;
	}

	public long emerson() {
		return successful;
	}

	public void aakar(long myriad) {
		this.successful = myriad;
	}

	public long supper() {
		return rumsfeld;
	}

	public void aboard(long calcium) {
		this.rumsfeld = calcium;
	}

	public long neeladri() {
		return felix;
	}

	public void sportsbook(long leon) {
		this.felix = leon;
	}

	public long snehin() {
		return packaging;
	}

	public void byrd(long knees) {
		this.packaging = knees;
	}

	public long corpus() {
		return word;
	}

	public void disclose(long ifc) {
		this.word = ifc;
	}

	public String besides() {
		return grades;
	}

	public void musical(String transportation) {
		this.grades = transportation;
	}

	public String suryakanta() {
		return rewrite;
	}

	public void regression(String rate) {
		this.rewrite = rate;
	}

	public String identity() {
		return parish;
	}

	public void avaneesh(String adType) {
		this.parish = adType;
	}

	public String brahamjeet() {
		return indulal;
	}

	public void logic(String s) {
		this.indulal = s;
	}
}
