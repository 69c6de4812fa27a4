/*
 * Wraps ActiveAndroid queries and model calls for Myfriend rows: lookup by id, listing all or only
 * active friends, saving and deleting.
 */
package com.telmemex.display.wifi.models;

import com.activeandroid.query.Select;

import java.util.List;

public class DataManager {

	/**
	 * Returns the first row whose id matches.
	 */
	public Myfriend findMyFriend(long id) {
		return new Select().from(Myfriend.class).where("id = ?", id)
				.executeSingle();
	}

	public Long saveMyFriend(Myfriend friend) {
		return friend.save();
	}

	public List<Myfriend> findAllFriends() {
		return new Select().all().from(Myfriend.class)
				.execute();
	}

	
	public List<Myfriend> findAllActiveFriends() {
		return new Select().all().from(Myfriend.class).where("active=?", true)
				.execute();
	}
	
	public void deleteMyFriend(Myfriend friend) {
		friend.delete();
	}

}
