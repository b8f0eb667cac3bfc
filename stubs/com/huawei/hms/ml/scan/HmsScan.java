// Stand-in for HMS ScanKit's HmsScan (com.huawei.hms.ml.scan): one decoded code, passed in intents.
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

public class HmsScan implements Parcelable {
    public static final int ALL_SCAN_TYPE = 0;

    private final String originalValue;
    /**
     * Holds ZXing's format name as ScanUtil sets it, while ScanKit's HmsScan gives the code type
     * as an int constant.
     */
    private final String format;

    public HmsScan(String originalValue, String format) {
        this.originalValue = originalValue;
        this.format = format;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public String getFormat() {
        return format;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalValue);
        dest.writeString(format);
    }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel in) {
            return new HmsScan(in.readString(), in.readString());
        }

        @Override
        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };
}
