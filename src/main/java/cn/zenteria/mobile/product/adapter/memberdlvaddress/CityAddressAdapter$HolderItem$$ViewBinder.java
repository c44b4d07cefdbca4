/*
 * Binds the tv_name view of each city row into the holder's nameView field, failing at bind time
 * if the layout lacks it, and clears that field again on unbind.
 */
package cn.zenteria.mobile.product.adapter.memberdlvaddress;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.zenteria.mobile.product.R;

public class CityAddressAdapter$HolderItem$$ViewBinder<T extends CityAddressAdapter.HolderItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.tv_name, "field 'nameView'");
  }

  @Override public void unbind(T target) {
    target.nameView = null;
  }
}
