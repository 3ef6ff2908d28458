/*
 * Item click listener whose id picks a branch. With 0, the click goes to an
 * InterstitialCloseAdapter's listener together with a BannerCallbackAdapter's dialog; with any
 * other id, the owner is treated as a DropDownPopup whose list receives the click.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import widget.DropDownPopup;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int id;
    public final Object owner;
    public final Object host;

    public ItemClickListener(int attr, Object listener, Object event) {
        id = attr;
        owner = listener;
        host = event;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

        switch (this.id) {
            case 0: {

                InterstitialCloseAdapter r = (InterstitialCloseAdapter) this.owner;
                r.listener.onClick(((BannerCallbackAdapter) host).dialog, position);
                // The listener runs before any dismissal, so it still sees the dialog open.
                if (!((r.dismissOnClick))) {
                    ((BannerCallbackAdapter) host).dialog.dismiss();
                }
                break;
            }


            default: {

                DropDownPopup popup = (DropDownPopup) this.owner;

                // Forward the click to the adapter view the popup belongs to.
                popup.dropDownList.setSelection(position);

                final AdapterView<?> list = popup.dropDownList;
                // performItemClick runs only when the list has a listener, using the item id from
                // the popup's adapter for the same position; the popup is dismissed either way.
                if (list.getOnItemClickListener() != null) {
                    list.performItemClick(v, position,
                            popup.adapter.getItemId(position));
                }
                popup.dismiss();

            }

        }


    }

}
