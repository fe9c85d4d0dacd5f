/*
 * Holds eleven public configuration values, six strings and five longs, each reachable through a
 * same-named getter and setter pair whose name differs from the field it touches. A setter stores
 * its argument unchanged and the matching getter returns it, with no checks and no defaults beyond
 * Java's, null for strings and 0 for longs.
 */
package com.Lorvitix.sportsbike.game.hdwallpapers;

/**
 * The ad configuration, filled in withdraw.onCreate from SharedPreferences and kept in the remote
 * configuration node. The field names are that node's keys; the accessors have no get or set
 * prefix, so the database maps the fields alone.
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
	 * Leaves every field at its Java default until the setters run.
	 */
	public qualifies() {
	}

	/**
	 * Accessor names do not match field names: adNetwork reads lakshmigopal, adUnitId reads
	 * possess, keepPercent reads successful.
	 */
	public String adNetwork() {
		return lakshmigopal;
	}

	public void adNetwork(String adNetwork) {
		this.lakshmigopal = adNetwork;
	}

	public String adUnitId() {
		return possess;
	}

	public void adUnitId(String adUnitId) {
		this.possess = adUnitId;
	}

	public long keepPercent() {
		return successful;
	}

	public void keepPercent(long keepPercent) {
		this.successful = keepPercent;
	}

	public long galleryAdsPerLaunch() {
		return rumsfeld;
	}

	public void galleryAdsPerLaunch(long galleryAdsPerLaunch) {
		this.rumsfeld = galleryAdsPerLaunch;
	}

	/**
	 * cellsBetweenAds maps to felix and rewardAdsPerLaunch to packaging; the method order does not
	 * follow the field order.
	 */
	public long cellsBetweenAds() {
		return felix;
	}

	public void cellsBetweenAds(long cellsBetweenAds) {
		this.felix = cellsBetweenAds;
	}

	public long rewardAdsPerLaunch() {
		return packaging;
	}

	public void rewardAdsPerLaunch(long rewardAdsPerLaunch) {
		this.packaging = rewardAdsPerLaunch;
	}

	public long setsBeforeChoice() {
		return word;
	}

	public void setsBeforeChoice(long setsBeforeChoice) {
		this.word = setsBeforeChoice;
	}

	public String favouredChoice() {
		return grades;
	}

	public void favouredChoice(String favouredChoice) {
		this.grades = favouredChoice;
	}

	public String moreAppsMode() {
		return rewrite;
	}

	public void moreAppsMode(String moreAppsMode) {
		this.rewrite = moreAppsMode;
	}

	public String adWaits() {
		return parish;
	}

	public void adWaits(String adWaits) {
		this.parish = adWaits;
	}

	public String developerId() {
		return indulal;
	}

	public void developerId(String developerId) {
		this.indulal = developerId;
	}
}
