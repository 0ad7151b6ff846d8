/*
 * Binds the six view fields of AddressAdapter.ViewHolder from a row view, and clears them again,
 * as a ButterKnife view binder. ButterKnife.bind(this, view) in the holder's constructor reaches
 * bind. bind looks each id up in the source view and stores the cast result straight into the
 * holder's package-visible fields. unbind resets the same fields so the holder stops holding the
 * row's views.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class AddressAdapter$ViewHolder$$ViewBinder<T extends AddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each assignment first calls findRequiredView, which throws with the quoted field
        // description if the id is absent from the row. It then calls castView, which throws if
        // the view found is not of the field's type. A layout without item_address_name therefore
        // fails here at bind time, not later with a null.
        target.item_address_name = (TextView) finder.castView(finder.findRequiredView(source, R.id.item_address_name, "field 'item_address_name'"), R.id.item_address_name, "field 'item_address_name'");
        target.item_address_phone = (TextView) finder.castView(finder.findRequiredView(source, R.id.item_address_phone, "field 'item_address_phone'"), R.id.item_address_phone, "field 'item_address_phone'");
        target.item_address_address = (TextView) finder.castView(finder.findRequiredView(source, R.id.item_address_address, "field 'item_address_address'"), R.id.item_address_address, "field 'item_address_address'");
        target.item_address_edit = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.item_address_edit, "field 'item_address_edit'"), R.id.item_address_edit, "field 'item_address_edit'");
        target.item_address_delete = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.item_address_delete, "field 'item_address_delete'"), R.id.item_address_delete, "field 'item_address_delete'");
        target.item_address_default = (CheckBox) finder.castView(finder.findRequiredView(source, R.id.item_address_default, "field 'item_address_default'"), R.id.item_address_default, "field 'item_address_default'");
    }

    @Override
    public void unbind(T target) {
        // This clears exactly the set of fields that bind assigns, so a field added to bind
        // belongs here too.
        target.item_address_name = null;
        target.item_address_phone = null;
        target.item_address_address = null;
        target.item_address_edit = null;
        target.item_address_delete = null;
        target.item_address_default = null;
    }
}
