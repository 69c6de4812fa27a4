/*
 * Backs a list of Myfriend rows. Each row shows the friend's full name on one line and a favourite
 * button whose background follows the active flag. Tapping the button flips the flag, saves the
 * friend through DataManager, shows a toast and refreshes the list. The row views are held in
 * fields that each getView call overwrites.
 */
package com.telmemex.display.wifi.models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.telmemex.display.wifi.R;

import java.util.List;

public class MyfriendListAdapter extends ArrayAdapter<Myfriend> {

	private final Context context;
	private final List<Myfriend> values;

	private TextView friendNameText;
	private Button btnFavori;

	public MyfriendListAdapter(Context context, List<Myfriend> values) {
		super(context, R.layout.friend_row, values);
		this.context = context;
		this.values = values;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater.inflate(R.layout.friend_row, parent, false);

		friendNameText = rowView.findViewById(R.id.tvFriendName);
		btnFavori = rowView.findViewById(R.id.btnFriendFavori);

		final Myfriend friend = values.get(position);
		friendNameText.setText(friend.firstname + " " + friend.lastname);
		friendNameText.setSingleLine();

		favoriButton(friend.active);

		// The listener captures this row's friend as a final local, so a tap acts on that friend
		// even after other rows are built.
		btnFavori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				manageFavoriButton(friend);
			}
		});
		return rowView;
	}

	/**
	 * The friend is saved before notifyDataSetChanged, so rebuilt rows read the updated active
	 * flag.
	 */
	private void manageFavoriButton(Myfriend friend) {
		if (friend.active) {
			friend.active = false;

			new DataManager().saveMyFriend(friend);
			Toast.makeText(context, context.getResources().getString(R.string.message_friend_removed), Toast.LENGTH_SHORT).show();
		} else {
			friend.active = true;

			new DataManager().saveMyFriend(friend);

			Toast.makeText(context, context.getResources().getString(R.string.message_friend_added), Toast.LENGTH_SHORT).show();
		}

		favoriButton(friend.active);
		notifyDataSetChanged();
	}

	/**
	 * Shows the favourite state on the button of the row built last.
	 */
	private void favoriButton(boolean inFavoris) {
		if (inFavoris) {
			btnFavori.setBackgroundResource(R.drawable.favori_on);
		} else {
			btnFavori.setBackgroundResource(R.drawable.favori_off);
		}
	}
}
