package com.valritor.elite;

/**
 * Takes this update's input; true when it used it, so that no part below gets it.
 */
interface c_IUserInputReceiver {
	public abstract boolean p_receiveInput();
}
