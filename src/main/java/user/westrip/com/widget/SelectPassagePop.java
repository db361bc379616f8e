/*
 * Shows a popup anchored at the bottom of the screen where the user picks adult and child
 * passenger counts with two PlusView counters, then hands both counts to a listener. The
 * constructor sets the gravity and then wires the views. Each counter's change listener writes its
 * value into adultNumber or childNumber. The next-step button reads those fields, refuses to go on
 * with zero adults, passes both counts to the listener if one is set, and closes the popup. The
 * close icon only dismisses and does not notify the listener.
 */
package user.westrip.com.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import razerdp.basepopup.BasePopupWindow;

import user.westrip.com.R;
import user.westrip.com.xyjframe.util.ToastUtils;

public class SelectPassagePop extends BasePopupWindow {
    private PlusView pvAdult;
    private PlusView pvChild;
    private Button nextStep;
    private View ivClose;

    /**
     * These starting counts are pushed into the counters in bindEvent, so the popup opens with one
     * adult and no children.
     */
    private int adultNumber = 1;
    private int childNumber = 0;
    onPassageSelectListener onPassageSelectListener;

    public SelectPassagePop(Context context) {
        super(context);

        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }

    private void bindEvent() {
        pvAdult = findViewById(R.id.plus_view_adult);
        pvChild = findViewById(R.id.plus_view_child);
        nextStep = findViewById(R.id.btn_next_step);
        ivClose = findViewById(R.id.iv_close);
        pvAdult.setCurrentNumber(adultNumber);
        pvChild.setCurrentNumber(childNumber);
        // The button starts enabled because the starting adult count is 1; the adult listener
        // below re-evaluates it on every change.
        nextStep.setEnabled(true);

        pvChild.setOnNumberChangeListener(new PlusView.onNumberChangeListener() {
            @Override
            public void numberChange(int number, boolean isFromUser) {
                childNumber = number;
            }
        });

        pvAdult.setOnNumberChangeListener(new PlusView.onNumberChangeListener() {
            @Override
            public void numberChange(int number, boolean isFromUser) {
                adultNumber = number;
                // The button is disabled whenever the adult count reaches 0: going from 1 to 0
                // disables it, and going from 0 to 1 enables it again.
                nextStep.setEnabled(number > 0);
            }
        });

        nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is a second guard besides the disabled button: with zero adults a toast
                // asks for at least one adult, and the popup stays open without calling the
                // listener.
                if (adultNumber<=0){
                    ToastUtils.showToast(getContext(),"至少选择一个成人");
                    return;
                }else {
                    ToastUtils.showToast(getContext(),"adult"+adultNumber+"child"+childNumber);
                }
                // The listener is optional; the popup is dismissed whether or not one was set.
                if (onPassageSelectListener!=null)onPassageSelectListener.onPassageSelect(adultNumber,childNumber);
                dismiss();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        // This layout must contain plus_view_adult, plus_view_child, btn_next_step and iv_close,
        // because bindEvent looks up all four.
        return createPopupById(R.layout.pop_select_passage);
    }

    public void setOnPassageSelectListener(SelectPassagePop.onPassageSelectListener onPassageSelectListener) {
        this.onPassageSelectListener = onPassageSelectListener;
    }

    /**
     * The callback receives the confirmed counts, and adultNumber is at least 1 whenever it is
     * called.
     */
    public interface onPassageSelectListener {
        void onPassageSelect(int adultNumber, int childNumber);
    }
}
