/*
 * Models a three-level Gson-mapped tree: a status string and a list of DataBean entries. Each
 * entry carries an id, a name, counters and one MapBean, whose list holds ListBean leaves with
 * their own ids, exam type, counters and a list of integer uids. Every type is plain fields with
 * getters and setters, with no checks or derived values, so whatever Gson or a caller stores comes
 * back unchanged. JSON keys match the field names except status, and because no field has an
 * initializer, any field missing from the JSON stays 0 for ints and null for references.
 */
package com.dalvirex.jiakaojl.bean;

import com.google.gson.annotations.SerializedName;
import com.dalvirex.baseproject.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ZhiZunFenLeiBean extends BaseBean
{

    /**
     * Gson fills this from the JSON key status, so the annotation value, not the field name, must
     * match the payload.
     */
    @SerializedName("status")
    private String statusX;
    /**
     * This is null when the JSON has no data key and an empty list when the key holds an empty
     * array, so callers face null and empty as two separate cases.
     */
    private List<DataBean> data;

    public String getStatusX()
    {
        return statusX;
    }

    public void setStatusX(String statusX)
    {
        this.statusX = statusX;
    }

    public List<DataBean> getData()
    {
        return data;
    }

    public void setData(List<DataBean> data)
    {
        this.data = data;
    }

    /**
     * This is one top-level entry. Its mainId and the mainId in each nested ListBean are separate
     * fields, and nothing here keeps them equal.
     */
    public static class DataBean
    {

        private int mainId;
        /**
         * This is a single nested object, not a list, and it is null when the entry's JSON lacks
         * map. Check it before reading its counters or list.
         */
        private MapBean map;
        private String mainName;
        /**
         * With an int field, Gson rejects a fractional or out-of-range JSON number with a
         * JsonSyntaxException, which fails the whole parse rather than just this entry.
         */
        private int number;
        private int total;
        private int isDo;
        private int jindu;

        public int getNumber()
        {
            return number;
        }

        public void setNumber(int number)
        {
            this.number = number;
        }

        public int getTotal()
        {
            return total;
        }

        public void setTotal(int total)
        {
            this.total = total;
        }

        public int getIsDo()
        {
            return isDo;
        }

        public void setIsDo(int isDo)
        {
            this.isDo = isDo;
        }

        public int getJindu()
        {
            return jindu;
        }

        public void setJindu(int jindu)
        {
            this.jindu = jindu;
        }

        public String getMainName()
        {
            return mainName;
        }

        public void setMainName(String mainName)
        {
            this.mainName = mainName;
        }

        public int getMainId()
        {
            return mainId;
        }

        public void setMainId(int mainId)
        {
            this.mainId = mainId;
        }

        public MapBean getMap()
        {
            return map;
        }

        public void setMap(MapBean map)
        {
            this.map = map;
        }

        /**
         * Its number, selectedTest and summaryTest are separate from the similar fields in the
         * parent and in each ListBean, and setting one never updates the others.
         */
        public static class MapBean
        {

            private int number;
            /**
             * This holds the leaf entries. It is null when the key is missing and empty when the
             * JSON array is empty.
             */
            private List<ListBean> list;
            private int selectedTest;
            private int summaryTest;

            public int getNumber()
            {
                return number;
            }

            public void setNumber(int number)
            {
                this.number = number;
            }

            public int getSelectedTest()
            {
                return selectedTest;
            }

            public void setSelectedTest(int selectedTest)
            {
                this.selectedTest = selectedTest;
            }

            public int getSummaryTest()
            {
                return summaryTest;
            }

            public void setSummaryTest(int summaryTest)
            {
                this.summaryTest = summaryTest;
            }

            public List<ListBean> getList()
            {
                return list;
            }

            public void setList(List<ListBean> list)
            {
                this.list = list;
            }

            public static class ListBean
            {

                private int uid;
                private int mainId;
                private int childId;
                private int examType;
                /**
                 * The field is declared as ArrayList, so Gson builds an ArrayList<Integer>. A JSON
                 * null element becomes a null Integer, which throws when unboxed to int.
                 */
                private ArrayList<Integer> subUidList;
                private int summaryTest;
                private int isDo;
                private int selectedTest;
                private String childName;
                private int jindu;
                private int total;

                public int getUid()
                {
                    return uid;
                }

                public void setUid(int uid)
                {
                    this.uid = uid;
                }

                public int getSelectedTest()
                {
                    return selectedTest;
                }

                public void setSelectedTest(int selectedTest)
                {
                    this.selectedTest = selectedTest;
                }

                public int getTotal()
                {
                    return total;
                }

                public void setTotal(int total)
                {
                    this.total = total;
                }

                public int getIsDo()
                {
                    return isDo;
                }

                public void setIsDo(int isDo)
                {
                    this.isDo = isDo;
                }

                public String getChildName()
                {
                    return childName;
                }

                public void setChildName(String childName)
                {
                    this.childName = childName;
                }

                public int getJindu()
                {
                    return jindu;
                }

                public void setJindu(int jindu)
                {
                    this.jindu = jindu;
                }

                public int getExamType()
                {
                    return examType;
                }

                public void setExamType(int examType)
                {
                    this.examType = examType;
                }

                public int getMainId()
                {
                    return mainId;
                }

                public void setMainId(int mainId)
                {
                    this.mainId = mainId;
                }

                public int getChildId()
                {
                    return childId;
                }

                public void setChildId(int childId)
                {
                    this.childId = childId;
                }

                public int getSummaryTest()
                {
                    return summaryTest;
                }

                public void setSummaryTest(int summaryTest)
                {
                    this.summaryTest = summaryTest;
                }

                /**
                 * The stored list itself is returned, so a caller that adds or removes items
                 * changes this bean's contents.
                 */
                public ArrayList<Integer> getSubUidList()
                {
                    return subUidList;
                }

                public void setSubUidList(ArrayList<Integer> subUidList)
                {
                    this.subUidList = subUidList;
                }
            }
        }
    }
}
