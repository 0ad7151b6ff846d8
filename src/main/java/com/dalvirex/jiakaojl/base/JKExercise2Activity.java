/*
 * Base for quiz and exam screens. It stores the exam type and runs quiz queries from QuizUtils on
 * ThreadPool, then posts each result list back to the UI thread through onResult with the caller's
 * request code. Vehicle type and city codes are read from UserData at each call. setExamque builds
 * an exam record from a quiz list and saves it in the background.
 */
package com.dalvirex.jiakaojl.base;

import com.dalvirex.baseproject.utils.JSONUtils;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.sqlite.QuizUtils;
import com.dalvirex.jiakaojl.sqlite.bean.Examque;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.utils.ThreadPool;

import java.util.ArrayList;
import java.util.List;

public abstract class JKExercise2Activity extends JK2Activity {

	private boolean recovery;
	private int examType;

	/**
	 * Only setExamType raises this to 2, and nothing sets it back to 1.
	 */
	public int  single = 1; //考试类型为4或车型为D时为2

	public void setExamType(int examType) {
		this.examType = examType;
		// Example: exam type 4, or any type while the vehicle type is "D", sets single to 2.
		if(examType ==4|| "D".equals(getType())){
			single = 2;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public boolean isRecovery() {
		return recovery;
	}

	public void setRecovery(boolean recovery) {
		this.recovery = recovery;
	}

	public int getExamType() {
		return examType;
	}

	public static String getType() {
		return UserData.getType();
	}
	//按编号筛选题目
	public void getFilterQuiz(final  ArrayList<Integer> intList, final int requestcode,boolean isRandom) {
		// The query runs off the main thread, and the result is posted with runOnUiThread so
		// onResult overrides can touch views; requestcode lets a subclass tell apart replies that
		// share the one callback.
		ThreadPool.execute(
				new Runnable() {
					@Override
					public void run() {
						final List<Quiz> list = QuizUtils.get()
								.getFilterQuiz(JKapp.getApplication(), intList,isRandom);
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								onResult(requestcode, list);
							}
						});
					}
				}
		);
	}
	//按字符串编号筛选题目
	public void getFilterQuiz1(final  ArrayList<String> intList, final int requestcode,boolean isRandom) {
		ThreadPool.execute(
				new Runnable() {
					@Override
					public void run() {
						final List<Quiz> list = QuizUtils.get()
								.getFilterQuiz1(JKapp.getApplication(), intList,isRandom);
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								onResult(requestcode, list);
							}
						});
					}
				}
		);
	}

	/**
	 *  保存考试结果
	 */
	public void saveExamObject(final Examque object) {
		ThreadPool.execute(
		new Runnable() {
			@Override
			public void run() {
				if(recovery){
					QuizUtils.get().saveExam(JKapp.getApplication(), object);
				}else{
					QuizUtils.get().saveExam(JKapp.getApplication(), object);
				}
			}
		}
		);
	}

	Examque examque ;
	public Examque getExamque() {
		return examque;
	}

	/**
	 * The quiz list is stored as JSON, and the second constructor argument is begintime divided by
	 * 1000 as text, e.g. 5000 gives "5". The record is kept for getExamque and saved on the pool.
	 */
	public void setExamque(List<Quiz> list,int stateType,String randomString,long begintime,int score,boolean passed,String enrollTime,String errorNum,String rightRate,String subcodes, int recordType, String custProductId){
		String quizs = JSONUtils.getJson(list);
		examque =new Examque((int)begintime, begintime/1000+"", randomString, stateType, score, quizs, passed, enrollTime, errorNum, rightRate, subcodes,recordType,custProductId);
		saveExamObject(examque);
	}

	/**
	 * Unlike the queries, the two save methods run on the calling thread.
	 */
	public void saveQuiz(Quiz quiz) {
		QuizUtils.get().saveQuiz(JKapp.getApplication(), quiz);
	}

	//保存题目列表
	public void saveQuizList(List<Quiz> list){//更新题目
		QuizUtils.get().saveQuizList(JKapp.getApplication(), list);
	}

	//获取题目列表
	public void getSubQuizListNodoNew(final int requestcode) {
		ThreadPool.execute(
				new Runnable() {
					@Override
					public void run() {
						// Uses examType as it is now, so setExamType has to be called before this.
						final List<Quiz> list = QuizUtils.get()
								.getSubQuizListNOdoNew2(JKapp.getApplication(), examType,getType(), getCityCode());
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								onResult(requestcode, list);
							}
						});
					}
				}
		);
	}
	//按地区获取题目列表
	public void getSubQuizListWithAreaNew(final int requestcode) {
		ThreadPool.execute(
				new Runnable() {
					@Override
					public void run() {
						final List<Quiz> allquiz = QuizUtils.get()
								.getSubQuizListNew(getApplication(), examType, getType(), getCityCode());
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								onResult(requestcode, allquiz);
							}
						});
					}
				}
		);
	}

	public static List<String> getCityCode(){
		return UserData.getCityCode();
	}

}
