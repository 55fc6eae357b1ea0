/*
 * Question record that Android can flatten into a Parcel and rebuild, so it can be passed in
 * extras between screens. Each ExamBean carries a list of AnswersBean, which is Parcelable the
 * same way. writeToParcel and the Parcel constructor must keep the same field order, and the
 * nested answer list is written and read back through AnswersBean.CREATOR.
 */
package com.example.dravevel.healthpassport.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 体质辨识题目，随 Bundle 传给答题页
 */
public class ExamBean implements Parcelable {
    private int id;
    private int orderNo;
    private String title;
    private String subtitle;
    private List<AnswersBean> answers;

    /**
     * Reads in the exact order writeToParcel writes: id, orderNo, title, subtitle, answers. Adding
     * a field on one side only shifts every later read.
     */
    protected ExamBean(Parcel in) {
        id = in.readInt();
        orderNo = in.readInt();
        title = in.readString();
        subtitle = in.readString();
        // Rebuilds each answer with AnswersBean.CREATOR; a list written as null comes back as
        // null.
        answers = in.createTypedArrayList(AnswersBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(orderNo);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeTypedList(answers);
    }

    @Override
    public int describeContents() {
        // 0 means the flattened data holds no file descriptors or other special objects.
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR; the framework uses it to recreate single
     * instances and arrays.
     */
    public static final Creator<ExamBean> CREATOR = new Creator<ExamBean>() {
        @Override
        public ExamBean createFromParcel(Parcel in) {
            return new ExamBean(in);
        }

        @Override
        public ExamBean[] newArray(int size) {
            return new ExamBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<AnswersBean> getAnswers() {
        return answers;
    }

    public static class AnswersBean implements Parcelable {
        private String name;
        private String addDesc;
        private int score;

        /**
         * Reads name, addDesc, then score, matching the order used in writeToParcel below.
         */
        protected AnswersBean(Parcel in) {
            name = in.readString();
            addDesc = in.readString();
            score = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(addDesc);
            dest.writeInt(score);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AnswersBean> CREATOR = new Creator<AnswersBean>() {
            @Override
            public AnswersBean createFromParcel(Parcel in) {
                return new AnswersBean(in);
            }

            @Override
            public AnswersBean[] newArray(int size) {
                return new AnswersBean[size];
            }
        };

        public String getName() {
            return name;
        }

        public String getAddDesc() {
            return addDesc;
        }

        public int getScore() {
            return score;
        }
    }
}
