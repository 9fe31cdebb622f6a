package com.tallatia.wimonandroid;

import android.view.View;
import android.widget.AdapterView;

/**
 * Spinner listener that does nothing by itself; common.search() overrides onItemSelected.
 */
public class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
