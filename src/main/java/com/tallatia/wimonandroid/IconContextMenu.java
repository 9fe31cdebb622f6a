/*
 * Keeps three parallel lists, titles, icons and action ids, that addItem fills in step, so index i
 * of each describes the same entry. createMenu wraps the titles in an adapter that draws each
 * row's icon beside its text and gives that adapter to an AlertDialog. A tap on row n looks up
 * actions at index n and passes it to the listener from setOnClickListener, if one is set. Both
 * getView and the click handler index the lists by row position, so the lists must stay the same
 * length.
 */
package com.tallatia.wimonandroid;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu dialog that lists its entries with an icon beside each. A tap on an entry hands that
 * entry's action id to the listener.
 */
public class IconContextMenu {

	public interface IconContextMenuOnClickListener {
		void onClick(int menuId);
	}

	private final Activity parentActivity;
	private final List<CharSequence> titles = new ArrayList<CharSequence>();
	private final List<Drawable> icons = new ArrayList<Drawable>();
	private final List<Integer> actions = new ArrayList<Integer>();
	private IconContextMenuOnClickListener clickHandler;

	/**
	 * id is the dialog id under which the activity shows this menu.
	 */
	public IconContextMenu(Activity parent, int id) {
		parentActivity = parent;
	}

	public void addItem(Resources res, CharSequence title, int imageResourceId, int actionTag) {
		titles.add(title);
		// The drawable is loaded once, when the item is added, with no theme, and is reused each
		// time the row is drawn.
		icons.add(res.getDrawable(imageResourceId, null));
		actions.add(actionTag);
	}

	public void setOnClickListener(IconContextMenuOnClickListener listener) {
		clickHandler = listener;
	}

	public Dialog createMenu(String menuTitle) {
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(parentActivity,
				android.R.layout.select_dialog_item, android.R.id.text1, titles) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView item = (TextView) super.getView(position, convertView, parent);
				// The icon goes on the left with its own intrinsic size; position indexes icons in
				// step with titles.
				item.setCompoundDrawablesWithIntrinsicBounds(icons.get(position), null, null, null);
				// The padding between icon and text is in pixels.
				item.setCompoundDrawablePadding(16);
				return item;
			}
		};
		return new AlertDialog.Builder(parentActivity)
				.setTitle(menuTitle)
				.setAdapter(adapter, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// With no listener set, a tap reaches nothing here.
						if (clickHandler != null) {
							// which is the tapped row, so the third item added hands back the
							// third actionTag.
							clickHandler.onClick(actions.get(which));
						}
					}
				})
				.create();
	}
}
