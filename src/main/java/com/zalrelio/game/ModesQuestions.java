/*
 * Holds one quiz question: its text, the right answer and the four button labels, with a getter
 * and setter for each.
 */
package com.zalrelio.game;

public class ModesQuestions {

    /**
     * right holds a copy of the correct answer's text, not an index. GameActivity marks an answer
     * right when a label equals it, so two equal labels would both score.
     */
    String question, right, btn_1, btn_2, btn_3, btn_4;


    /**
     * Argument order is question, right, then btn_1 to btn_4, the order ListQuestions uses.
     */
    public ModesQuestions(String question, String right, String btn_1, String btn_2, String btn_3, String btn_4) {
        this.question = question;
        this.right = right;
        this.btn_1 = btn_1;
        this.btn_2 = btn_2;
        this.btn_3 = btn_3;
        this.btn_4 = btn_4;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }


    public String getBtn_1() {
        return btn_1;
    }

    public void setBtn_1(String btn_1) {
        this.btn_1 = btn_1;
    }

    public String getBtn_2() {
        return btn_2;
    }

    public void setBtn_2(String btn_2) {
        this.btn_2 = btn_2;
    }

    public String getBtn_3() {
        return btn_3;
    }

    public void setBtn_3(String btn_3) {
        this.btn_3 = btn_3;
    }

    public String getBtn_4() {
        return btn_4;
    }

    public void setBtn_4(String btn_4) {
        this.btn_4 = btn_4;
    }
}
