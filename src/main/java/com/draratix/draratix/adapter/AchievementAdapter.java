/*
 * Feeds a list of Achievement objects to a list widget, inflating one item_acheviement row per
 * entry and choosing the icon and count text from each entry's count and title. Each row's reward
 * area gets an AchievementClickListener, which opens a dialog with the description on this
 * adapter's context.
 */
package com.draratix.draratix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draratix.draratix.R;
import com.draratix.draratix.utils.CommonUtils;

import java.util.ArrayList;

public class AchievementAdapter extends BaseAdapter {
	private final ArrayList<Achievement> achievements;
	Context context;

	public AchievementAdapter(Context context, ArrayList<Achievement> achievements) {
		this.achievements = achievements;
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list shows as an empty list; getItem and getView still expect a non-null list.
		return achievements == null ? 0 : achievements.size();
	}

	@Override
	public Object getItem(int position) {
		return achievements.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v;
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			// Recycled rows are reused as they are, and every branch below rewrites both the icon
			// and the count text, so nothing carries over from an earlier item.
			v = inflater.inflate(R.layout.item_acheviement, null);
		} else {
			v = convertView;
		}
		Achievement achievement = (Achievement) getItem(position);

		ImageView icon = (ImageView) v.findViewById(R.id.achieve_icon);
		TextView countText = (TextView) v.findViewById(R.id.count_text);
		RelativeLayout mRewardViewLayout = (RelativeLayout) v.findViewById(R.id.reward_view);

		// There are three cases. If count is above 0, iconKey is loaded as an image and the text
		// reads e.g. "X3". If count is 0 and there is a title, iconUrl is loaded and "X0" is
		// shown. If count is 0 and there is no title, iconKey is used as a drawable resource id
		// and the text is cleared.
		if (achievement.getCount() > 0) {
			CommonUtils.displayImage2(achievement.iconKey, icon);
			countText.setText("X" + achievement.getCount());
		} else {
			if (!android.text.TextUtils.isEmpty(achievement.title)) {
				CommonUtils.displayImage2(achievement.iconUrl, icon);
				countText.setText("X0");
			} else {
				// iconKey must hold a decimal integer here, or Integer.parseInt throws
				// NumberFormatException.
				int resId = Integer.parseInt(achievement.iconKey);
				icon.setImageResource(resId);
				countText.setText("");
			}
		}

		// A new listener is attached on every bind, so a tap always refers to the achievement now
		// bound to this row.
		mRewardViewLayout.setOnClickListener(new AchievementClickListener(this,achievement));
		TextView text = (TextView) v.findViewById(R.id.label_text);
		text.setText(achievement.title);
		return v;
	}
}
