package com.dalvirex.jiakaojl.sqlite;

import android.content.Context;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.sqlite.dao.QuizDao;

import java.util.ArrayList;
import java.util.List;

public class QuizUtils {

	/**
	 * Builds the question list for a subject code and exam_type, adding city-specific rows when
	 * the city has any. Synchronized, so calls on the same instance run one at a time.
	 */
	public synchronized List<Quiz> getAllQuizNew(Context context,int exam_type,String subject,List<String> cityid){
		List<String>lists=new ArrayList<String>();
		try{
			// exam_type 1 checks the city set under SORT_ID "10", and any other value checks under
			// "309". The same pair is used below when the city rows are fetched by CITYID.
			if((exam_type==1&&checkCityId(context, cityid, "10")>0)||(exam_type!=1&&checkCityId(context, cityid, "309")>0)){//该城市有地方题目
				if("C1".equals(subject)||"C6".equals(subject)){
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{1,2,3,4,5,6});
						// Every query in this method carries this RANSTATEREC condition as its
						// last entry, and each result passes through checkStatus before being
						// returned.
						notEq(lists,"RANSTATEREC","1");
						List<Quiz> quizs1=QuizDao.findList(getHelper(context), lists, true);
						// The condition list is reused, so it must be cleared before the second
						// query. Otherwise the first query's SORT_ID range would be combined with
						// the CITYID filter.
						lists.clear();
						in(lists,"CITYID",cityid);
						in(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						List<Quiz> quizs2=QuizDao.findList(getHelper(context), lists, true);
						// City rows are appended after the shared ones, so the shared set comes
						// first in the merged list. This relies on the list returned by findList
						// accepting add.
						for(int i=0;i<quizs2.size();i++){
							quizs1.add(quizs2.get(i));
						}
						return checkStatus(context,quizs1);
					}else{
						in(lists,"SORT_ID",new int[]{301,302,303,304,305,306,307});
						notEq(lists,"RANSTATEREC","1");
						List<Quiz> quizs1=QuizDao.findList(getHelper(context), lists, true);
						lists.clear();
						in(lists,"CITYID",cityid);
						in(lists,"SORT_ID","309");
						notEq(lists,"RANSTATEREC","1");
						List<Quiz> quizs2=QuizDao.findList(getHelper(context), lists, true);
						for(int i=0;i<quizs2.size();i++){
							quizs1.add(quizs2.get(i));
						}
						return checkStatus(context,quizs1);
					}
				}else if("B2".equals(subject)){
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{1,2,3,4,5,6,7});
						notEq(lists,"RANSTATEREC","1");
						List<Quiz> quizs1=QuizDao.findList(getHelper(context), lists, true);
						lists.clear();
						in(lists,"CITYID",cityid);
						in(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						List<Quiz> quizs2=QuizDao.findList(getHelper(context), lists, true);
						for(int i=0;i<quizs2.size();i++){
							quizs1.add(quizs2.get(i));
						}
						return checkStatus(context,quizs1);
					}else{
						in(lists,"SORT_ID",new int[]{301,302,303,304,305,306,307,310});
						notEq(lists,"RANSTATEREC","1");
						List<Quiz> quizs1=QuizDao.findList(getHelper(context), lists, true);
						lists.clear();
						in(lists,"CITYID",cityid);
						in(lists,"SORT_ID","309");
						notEq(lists,"RANSTATEREC","1");
						List<Quiz> quizs2=QuizDao.findList(getHelper(context), lists, true);
						for(int i=0;i<quizs2.size();i++){
							quizs1.add(quizs2.get(i));
						}
						return checkStatus(context,quizs1);
					}
				}else if("A1".equals(subject)){
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{1,2,3,4,5,6,8});
						notEq(lists,"RANSTATEREC","1");
						List<Quiz> quizs1=QuizDao.findList(getHelper(context), lists, true);
						lists.clear();
						in(lists,"CITYID",cityid);
						in(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						List<Quiz> quizs2=QuizDao.findList(getHelper(context), lists, true);
						for(int i=0;i<quizs2.size();i++){
							quizs1.add(quizs2.get(i));
						}
						return checkStatus(context,quizs1);
					}else{
						in(lists,"SORT_ID",new int[]{301,302,303,304,305,306,307});
						notEq(lists,"RANSTATEREC","1");
						List<Quiz> quizs1=QuizDao.findList(getHelper(context), lists, true);
						lists.clear();
						in(lists,"CITYID",cityid);
						in(lists,"SORT_ID","309");
						notEq(lists,"RANSTATEREC","1");
						List<Quiz> quizs2=QuizDao.findList(getHelper(context), lists, true);
						for(int i=0;i<quizs2.size();i++){
							quizs1.add(quizs2.get(i));
						}
						return checkStatus(context,quizs1);
					}
				}else if("D".equals(subject)){
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{9,10});
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}else{
						in(lists,"SORT_ID",new int[]{308,309});
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}
				}else if("M1".equals(subject)){
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{1,2,3,4,5,301,302,304,305,307});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}else{
						in(lists,"SORT_ID",new int[]{1,2,4,301,302,304,305,307});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}
				}else if("M2".equals(subject)){
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{1,2,3,4,5,7,301,302,304,305,307,17});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}else{
						in(lists,"SORT_ID",new int[]{1,2,4,7,301,302,304,305,307});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}
				}else if("M3".equals(subject)){
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{1,2,3,4,5,8,301,302,304,305,307,17});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}else{
						in(lists,"SORT_ID",new int[]{1,2,4,8,301,302,304,305,307});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}
				}
			}else{//该城市无地方题目
				if("C1".equals(subject)||"C6".equals(subject)){
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{1,2,3,4,5,6});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}else{
						in(lists,"SORT_ID",new int[]{301,302,303,304,305,306,307});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}
				}else if("B2".equals(subject)){
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{1,2,3,4,5,6,7});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}else{
						in(lists,"SORT_ID",new int[]{301,302,303,304,305,306,307,310});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}
				}else if("A1".equals(subject)){
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{1,2,3,4,5,6,8});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}else{
						in(lists,"SORT_ID",new int[]{301,302,303,304,305,306,307});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}
				}else if("D".equals(subject)){
					if(exam_type==1){
						Eq(lists,"SORT_ID","9");
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}else{
						Eq(lists,"SORT_ID","308");
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}
				}else if("M1".equals(subject)){
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{1,2,3,4,5,301,302,304,305,307});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}else{
						in(lists,"SORT_ID",new int[]{1,2,4,301,302,304,305,307});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}
				}else if("M2".equals(subject)){
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{1,2,3,4,5,7,301,302,304,305,307,17});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}else{
						in(lists,"SORT_ID",new int[]{1,2,4,7,301,302,304,305,307});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}
				}else if("M3".equals(subject)){
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{1,2,3,4,5,8,301,302,304,305,307,17});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}else{
						in(lists,"SORT_ID",new int[]{1,2,4,8,301,302,304,305,307});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}
				}
			}
			// Reached only when subject matches none of the codes above. Then every row of this
			// exam_type except SORT_ID "401" is selected.
			notEq(lists,"SORT_ID","401");
			// ""+exam_type gives the int's decimal text, e.g. 2 becomes "2".
			Eq(lists, "EXAM_TYPE", ""+exam_type);
			notEq(lists,"RANSTATEREC","1");
			return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
		}catch(Exception e){
		}
		// Every path inside the try returns, so this empty list is returned only after an
		// exception, which is swallowed. Callers never get null from this method.
		return new ArrayList<Quiz>();
	}

}
