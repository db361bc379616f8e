/*
 * Lists saved bank cards plus one extra row after them, so the row count is always one more than
 * the number of cards. Card rows show the card type, bank name and card number. The extra row uses
 * its own layout and has no data bound to it. One listener object receives both taps and long
 * presses by position: taps on every row, long presses only on card rows. The list must not be
 * null, because getCount and getItemViewType read its size directly.
 */
package user.westrip.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import user.westrip.com.R;
import user.westrip.com.data.bean.YLBankAccount;

public class BankCardAdapter extends BaseAdapter {
    private ArrayList<YLBankAccount> list = null;
    private Context mContext;

    public BankCardAdapter(Context mContext, ArrayList<YLBankAccount> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Optional. When it is unset, taps do nothing, but long presses on card rows are still
     * consumed.
     */
    private onLongClickListener onLongClickListener;

    public void setOnLongClickListener(BankCardAdapter.onLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     *
     * @param list
     */
    public void updateListView(ArrayList<YLBankAccount> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Example: two cards give a count of 3, with positions 0 and 1 for the cards and 2 for the
        // extra row.
        return list.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static final int TYPE_ONE = 0;
    public static final int TYPE_TWO = 1;

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last card is the extra row; every smaller position is a
        // card.
        if (position == list.size())
            return TYPE_ONE;
        else
            return TYPE_TWO;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        switch (getItemViewType(position)) {
            case TYPE_ONE:
                // The extra row is inflated again on every call; the recycled view is not reused.
                view = LayoutInflater.from(mContext).inflate(R.layout.item_bank_card, null);
                break;
            case TYPE_TWO:
                ViewHolder viewHolder;
                if (view == null) {
                    viewHolder = new ViewHolder();
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_bank_card_have, null);
                    viewHolder.tvTitle = (TextView) view.findViewById(R.id.card_name_letf);
                    viewHolder.nameTitle = (TextView) view.findViewById(R.id.card_name);
                    viewHolder.content = (TextView) view.findViewById(R.id.card_content);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) view.getTag();
                }

                YLBankAccount bankAccount = list.get(position);
                // Any type other than the string "CREDIT", including null, is shown as a debit
                // card.
                viewHolder.tvTitle.setText("CREDIT".equals(bankAccount.bankCardType) ? "信用卡" : "借记卡");
                viewHolder.nameTitle.setText(bankAccount.bankName);
                viewHolder.content.setText(bankAccount.bankCardNo);
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onLongClickListener != null) {
                            onLongClickListener.setOnLongClickListener(position);
                        }
                        // Returning true consumes the long press, so no tap follows it, even when
                        // no listener is set.
                        return true;
                    }
                });
                break;
        }
        // Set after the switch, so both the extra row and card rows report taps. The final
        // position parameter is captured for the callback.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLongClickListener != null) {
                    onLongClickListener.setOnClickListener(position);
                }
            }
        });
        return view;
    }


    static final class ViewHolder {
        TextView tvTitle;
        TextView nameTitle;
        TextView content;
    }

    /**
     * Callbacks the adapter calls with the row position: the first on a long press of a card row,
     * the second on a tap of any row.
     */
    public interface onLongClickListener {
        void setOnLongClickListener(int position);
        void setOnClickListener(int position);
    }
}
