package com.telmemex.display.wifi.models;

import com.activeandroid.query.Select;

import java.util.List;

public class DataManager {

	public Myfriend findMyFriend(long id) {
		// Returns null when no row has this id.
		Myfriend friend = new Select().from(Myfriend.class).where("id = ?", id)
				.executeSingle();
		return friend;
	}

	/**
	 * Saves the friend as a new row or updates its existing one, and returns the row id.
	 */
	public Long saveMyFriend(Myfriend friend) {
		return friend.save();
	}

	public List<Myfriend> findAllFriends() {
		List<Myfriend> friends = new Select().all().from(Myfriend.class)
				.execute();
		return friends;
	}

	
	public List<Myfriend> findAllActiveFriends() {
		List<Myfriend> friends = new Select().all().from(Myfriend.class).where("active=?", true)
				.execute();
		return friends;
	}
	
	public void deleteMyFriend(Myfriend friend) {
		friend.delete();
	}

}
