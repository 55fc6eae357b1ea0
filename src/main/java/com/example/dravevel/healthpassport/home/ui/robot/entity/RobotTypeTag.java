/*
 * Plain bean for one question within a category, holding question, content and answer strings plus
 * a selection flag. It has only getters and setters, and nothing here keeps just one item
 * selected.
 */
package com.example.dravevel.healthpassport.home.ui.robot.entity;

/**
 * 分类下的问题
 */
public class RobotTypeTag {
    private String question;
    private String content;
    private String answer;
    private boolean sected;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isSected() {
        return sected;
    }

    public void setSected(boolean sected) {
        this.sected = sected;
    }
}
