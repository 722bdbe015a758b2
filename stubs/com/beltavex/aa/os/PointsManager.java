// Stand-in for the offers-wall ad service's points wallet: it keeps the balance in memory.
package com.beltavex.aa.os;

import android.content.Context;

public class PointsManager {
	private static PointsManager instance;
	private int points;

	public static synchronized PointsManager getInstance(Context context) {
		if (instance == null) {
			instance = new PointsManager();
		}
		return instance;
	}

	public synchronized float queryPoints() {
		return points;
	}

	public synchronized boolean awardPoints(int amount) {
		points += amount;
		return true;
	}

	public synchronized boolean spendPoints(int amount) {
		if (amount > points) {
			return false;
		}
		points -= amount;
		return true;
	}
}
