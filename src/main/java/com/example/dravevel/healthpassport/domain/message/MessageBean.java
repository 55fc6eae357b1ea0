/*
 * Holds one robot dialogue message: a type code, the user's text and its status, and two robot
 * payload beans. Each top-level field has a setter, so a message is built up step by step, while
 * the nested robot beans expose getters only. Nothing in the class links type to which payload is
 * filled, so the code that creates messages and the code that reads them must agree on that
 * pairing.
 */
package com.example.dravevel.healthpassport.domain.message;

import java.util.List;

/**
 * 智能机器人对话消息
 */
public class MessageBean {
    /**
     * Both type and userTextStatus are plain ints with no named constants in this class, and both
     * start at 0.
     */
    private int type;
    private String userText;
    private int userTextStatus;
    private RobotInitialBean robotInitialBean;
    private RobotMessageBean robotMessageBean;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserText() {
        return userText;
    }

    public void setUserText(String userText) {
        this.userText = userText;
    }

    public int getUserTextStatus() {
        return userTextStatus;
    }

    public void setUserTextStatus(int userTextStatus) {
        this.userTextStatus = userTextStatus;
    }

    public RobotInitialBean getRobotInitialBean() {
        return robotInitialBean;
    }

    public void setRobotInitialBean(RobotInitialBean robotInitialBean) {
        this.robotInitialBean = robotInitialBean;
    }

    public RobotMessageBean getRobotMessageBean() {
        return robotMessageBean;
    }

    public void setRobotMessageBean(RobotMessageBean robotMessageBean) {
        this.robotMessageBean = robotMessageBean;
    }

    /**
     * Adds logo and welcome to the dis, title and datas fields that RobotMessageBean also has. Its
     * items hold only an id and a title.
     */
    public static class RobotInitialBean {
        private String dis;
        private String logo;
        private String welcome;
        private String title;
        private List<Datas> datas;

        public String getDis() {
            return dis;
        }

        public String getLogo() {
            return logo;
        }

        public String getWelcome() {
            return welcome;
        }

        public String getTitle() {
            return title;
        }

        public List<Datas> getDatas() {
            return datas;
        }

        /**
         * Each robot bean declares its own class named Datas. MessageBean.RobotInitialBean.Datas
         * and MessageBean.RobotMessageBean.Datas are therefore distinct types and must be
         * qualified when a file uses both.
         */
        public static class Datas {
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }

    public static class RobotMessageBean {
        private String dis;
        private String title;
        private List<Datas> datas;

        public String getDis() {
            return dis;
        }

        public String getTitle() {
            return title;
        }

        public List<Datas> getDatas() {
            return datas;
        }

        /**
         * Carries more than the initial items: k, retype and params, plus name, headimg and
         * goodat, which are also fields of DoctorListBean. Any of them is null when not supplied.
         */
        public static class Datas {
            private int id;
            private String title;
            private String k;
            private String retype;
            private String params;
            private String headimg;
            private String name;
            private String goodat;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getK() {
                return k;
            }

            public String getRetype() {
                return retype;
            }

            public String getParams() {
                return params;
            }

            public String getHeadimg() {
                return headimg;
            }

            public String getName() {
                return name;
            }

            public String getGoodat() {
                return goodat;
            }
        }
    }
}
