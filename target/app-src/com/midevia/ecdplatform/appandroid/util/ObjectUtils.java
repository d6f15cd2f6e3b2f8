package com.midevia.ecdplatform.appandroid.util;

/**
 * 对象工具类
 */
public class ObjectUtils {

	private ObjectUtils(){
		
	}
	
	/**
	 * 比较大小
	 * @param a
	 * @param b
	 * @return
	 */
	public static <V> int compare(V a, V b) {
		if (a == null) {
			return (b == null) ? 0 : -1;
		} else if (b == null) {
			return 1;
		} else {
			return ((Comparable<V>) a).compareTo(b);
		}
	}

	/**
	 * 判断两对象是否相等
	 * @param a
	 * @param b
	 * @return
	 */
	public static boolean isEquals(Object a, Object b){
		return (a == b) || (a == null ? b == null : a.equals(b));
	}

	/**
	 * 将null转为""，其他toString
	 * @param o
	 * @return
	 */
	public static String nullStrToEmpty(Object o){
		return o == null ? "" : (o instanceof String ? (String)o : o.toString());
	}
	
	
	/****************************数组转换开始*****************************/
	
	/**
	 * int->Integer
	 * @param array
	 * @return
	 */
	public static Integer[] transformIntArray(int[] array){
		Integer[] newArray=new Integer[array.length];
		for (int i = 0; i < array.length; i++) {
			newArray[i]=array[i];
		}
		return newArray;
	}
	
	/**
	 * long->Long
	 * @param array
	 * @return
	 */
	public static Long[] transformLongArray(long[] array){
		Long[] newArray=new Long[array.length];
		for (int i = 0; i < array.length; i++) {
			newArray[i]=array[i];
		}
		return newArray;
	} 
	
	/**
	 * Integer->int
	 * @param array
	 * @return
	 */
	public static int[] transformIntArray(Integer[] array){
		int[] newArray=new int[array.length];
		for (int i = 0; i < array.length; i++) {
			newArray[i]=array[i];
		}
		return newArray;
	}
	
	/**
	 * Long->long
	 * @param array
	 * @return
	 */
	public static long[] transformLongArray(Long[] array){
		long[] newArray=new long[array.length];
		for (int i = 0; i < array.length; i++) {
			newArray[i]=array[i];
		}
		return newArray;
	}
	/****************************数组转换结束*****************************/
	
	
	
}
