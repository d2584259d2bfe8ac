/*
 * Plain holder for one achievement's icon sources, points, title and description;
 * AchievementAdapter reads the package-private fields directly, and only count has accessors.
 */
package com.draratix.draratix.adapter;

public class Achievement {
	public Achievement(String iconUrl, String iconKey,
					   int points, String title,
					   String description) {
		super();
		this.iconUrl = iconUrl;
		this.iconKey = iconKey;
		this.points = points;
		this.title = title;
		this.description = description;
	}
	String iconUrl, iconKey;
	int points;
	String title;
	String description;
	/**
	 * Stays 0 until setCount is called, and AchievementAdapter then shows the no-count variants of
	 * the row.
	 */
	int count;

	public void setCount( int count ) {
		this.count = count;
	}

	public int getCount() {
		return count;
	}

}
