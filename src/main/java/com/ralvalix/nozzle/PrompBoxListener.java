/*
 * Callback pair for a two-button prompt, with one method per button.
 */
package com.ralvalix.nozzle;

public interface PrompBoxListener {
	void onLeftClick();
	void onRightClick();
}
