/*
 * Shows a list of ResolveInfo entries in an Android list widget, one row per entry. Each row holds
 * the label and icon of the application that owns the resolved activity. The adapter keeps the
 * list it was given by reference, and each position indexes that list directly.
 */
package mobi.garlavel.social.share.email;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import mobi.garlavel.R;

public class ResolveInfoAdapter extends BaseAdapter {

    private final List<ResolveInfo> resolveInfos;

    public ResolveInfoAdapter(List<ResolveInfo> list) {
        this.resolveInfos = list;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.resolveInfos.size();
    }

    @Override // android.widget.Adapter
    public ResolveInfo getItem(int i) {
        return this.resolveInfos.get(i);
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        // Uses the position as the id, so an entry's id changes if the list order changes.
        return i;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        ResolveInfo item = getItem(i);
        Context context = viewGroup.getContext();
        Resources resources = context.getResources();
        PackageManager packageManager = context.getPackageManager();
        // Reuses the recycled row when the list passes one in and inflates the platform dialog row
        // only when none is given. That row layout contains the text1 view used below.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(android.R.layout.select_dialog_item, viewGroup, false);
        }
        // Label and icon come from the application, not the activity, so two activities from the
        // same app show the same label and icon.
        ApplicationInfo applicationInfo = item.activityInfo.applicationInfo;
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        textView.setText(applicationInfo.loadLabel(packageManager).toString());
        // The icon is drawn as a square whose side is the touchable size. The half margin becomes
        // the gap between the icon and the text.
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.metrics_touchable_size);
        int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.metrics_horizontal_half_margin);
        Drawable loadIcon = applicationInfo.loadIcon(packageManager);
        // setCompoundDrawables draws with the bounds already set on the drawable. Without this
        // call the icon would keep its existing bounds rather than the touchable-size square.
        loadIcon.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
        textView.setCompoundDrawables(loadIcon, null, null, null);
        textView.setCompoundDrawablePadding(dimensionPixelSize2);
        return view;
    }
}
