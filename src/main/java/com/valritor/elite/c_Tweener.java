/*
 * Declares one method that maps four float arguments to a float.
 */
package com.valritor.elite;

interface c_Tweener {
	public abstract float p_Do(float t,float b,float c,float d);
}
