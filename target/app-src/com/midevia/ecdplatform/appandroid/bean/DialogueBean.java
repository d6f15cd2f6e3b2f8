package com.midevia.ecdplatform.appandroid.bean;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class DialogueBean {

    private ArrayList<DialogueListBean> dialogueList;


    public ArrayList<DialogueListBean> getDialogueList() {
        return dialogueList;
    }

    public void setDialogueList(ArrayList<DialogueListBean> dialogueList) {
        this.dialogueList = dialogueList;
    }

    @Override
    public String toString() {
        return "DialogueBean{" +
                "dialogueList=" + dialogueList +
                '}';
    }

    public class DialogueListBean implements Comparable<DialogueListBean> {
        /**
         * 排序1-N
         */
        private int order;
        /**
         * 对话内容
         */
        private String dialogue;

        public DialogueListBean(int order, String dialogue) {
            this.order = order;
            this.dialogue = dialogue;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public String getDialogue() {
            return dialogue;
        }

        public void setDialogue(String dialogue) {
            this.dialogue = dialogue;
        }

        @Override
        public String toString() {
            return "DialogueBean{" +
                    "order=" + order +
                    ", dialogue='" + dialogue + '\'' +
                    '}';
        }

        @Override
        public int compareTo(@NonNull DialogueListBean dialogueListBean) {
            return this.order - dialogueListBean.getOrder();
        }
    }
}
