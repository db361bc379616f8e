/*
 * Backs the slide-out menu list with four row layouts, chosen per item by its ItemType. The enum's
 * ordinal serves as the view type, so the type count and the item types always match. Default and
 * setting rows share one holder and show an icon, a title and an optional second label. Setting
 * rows also show a red dot when the user still has to set a password. The space row shows a
 * customer-service phone line with part of it coloured, and the discount row only inflates its
 * layout.
 */
package user.westrip.com.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import user.westrip.com.R;
import user.westrip.com.data.bean.LvMenuItem;
import user.westrip.com.data.bean.UserEntity;

public class MenuItemAdapter extends BaseAdapter {

	/**
	 * The order of these constants matters, because getItemViewType returns their ordinal.
	 */
	public enum ItemType {
		DEFAULT,
		SPACE,
		SET,
		DISCONT
	}

	private LayoutInflater	mInflater;
	private Context         mContext;
	private List<LvMenuItem> mItems;

	public MenuItemAdapter(Context context, List<LvMenuItem> items) {
		mInflater = LayoutInflater.from(context);
		mContext  = context;
		mItems = items;
	}

	/**
	 * Replaces the backing list and redraws; mItems must be non-null afterwards, since getCount
	 * dereferences it without a check.
	 */
	public void setData(List<LvMenuItem> users) {
		mItems = users;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mItems.size();
	}

	@Override
	public int getViewTypeCount() {
		return ItemType.values().length;
	}

	@Override
	public int getItemViewType(int position) {
		// A null item makes BaseAdapter report view type 0, which is the DEFAULT ordinal.
		if (mItems != null && mItems.get(position) != null) {
			return mItems.get(position).itemType.ordinal();
		}
		return super.getItemViewType(position);
	}

	@Override
	public Object getItem(int position) {
		return mItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (mItems != null && mItems.get(position) != null && mItems.get(position).itemType != null) {
			switch (mItems.get(position).itemType) {
				case DEFAULT:
				case SET: {
					ViewHolder holder;
					// The tag type is checked so that a recycled view inflated for another row
					// type is not cast to this holder.
					if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
						holder = new ViewHolder();
						convertView = mInflater.inflate(R.layout.slide_menu_item, parent, false);
						holder.icon  = (ImageView) convertView.findViewById(R.id.icon);
						holder.title = (TextView) convertView.findViewById(R.id.title);
						holder.point = (ImageView) convertView.findViewById(R.id.red_point);
						holder.titleTwo = (TextView) convertView.findViewById(R.id.title_two);
						convertView.setTag(holder);
					} else {
						holder = (ViewHolder) convertView.getTag();
					}
					LvMenuItem item = mItems.get(position);
					holder.icon.setImageResource(item.icon);
					holder.title.setText(item.name);
					if (mItems.get(position).itemType == ItemType.SET) {
						// Only SET rows change the dot's visibility, so DEFAULT rows keep whatever
						// the view already has.
						holder.point.setVisibility(UserEntity.getUser().getNeedInitPwd(mContext) ? View.VISIBLE : View.GONE);
					}
					// INVISIBLE rather than GONE keeps the label's space, so titles stay aligned
					// whether or not a discount text is present.
					holder.titleTwo.setVisibility(TextUtils.isEmpty(item.discont) ? View.INVISIBLE : View.VISIBLE);
					if (!TextUtils.isEmpty(item.discont)) {
						holder.titleTwo.setText(item.discont);
					} 

					break;
				}

				case DISCONT: {
					// No views are bound here; the discount layout is shown as inflated.
					if (convertView == null) {
						DisContViewHolder holder = new DisContViewHolder();
						convertView = mInflater.inflate(R.layout.view_home_discont_item, parent, false);
						convertView.setTag(holder);
					} else {
						DisContViewHolder holder = (DisContViewHolder) convertView.getTag();
					}

					break;
				}

				case SPACE: {
					SpaceViewHolder holder;
					if (convertView == null) {
						holder = new SpaceViewHolder();
						convertView = mInflater.inflate(R.layout.view_space_phone_item, parent, false);
						holder.spaceView = (TextView) convertView.findViewById(R.id.text);
						convertView.setTag(holder);
					} else {
						holder = (SpaceViewHolder) convertView.getTag();
					}
					// ******富文本******
					SpannableString builder = new SpannableString("客服电话：400-000-0000");
					// Colours from index 5 to the end, so the five-character label before the
					// number keeps its default colour.
					builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FC466B")), 5, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					holder.spaceView.setText(builder);

					break;
				}

				default:
					break;
			}
		} else {
			// Items that are null or have no type get an empty placeholder view instead of an
			// inflated layout.
			convertView = new View(mContext);
		}
		return convertView;
	}

	static final class ViewHolder {
		ImageView icon;
		TextView title;
		ImageView point;
		TextView titleTwo;
	}

	static final class SpaceViewHolder {
		TextView spaceView;
	}

	static final class DisContViewHolder {
		TextView spaceView;
	}

}
