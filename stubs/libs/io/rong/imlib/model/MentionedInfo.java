// Stand-in for Rong Cloud IMLib (io.rong), not served here: the @-mention data a message content
// carries. The app only passes it along, so it holds nothing of its own.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MentionedInfo implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<MentionedInfo> CREATOR = new Creator<MentionedInfo>() {
        @Override
        public MentionedInfo createFromParcel(Parcel source) {
            return new MentionedInfo();
        }

        @Override
        public MentionedInfo[] newArray(int size) {
            return new MentionedInfo[size];
        }
    };
}
