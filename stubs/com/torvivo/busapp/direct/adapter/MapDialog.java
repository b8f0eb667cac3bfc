// Stand-in for the older bus app's MapDialog (com.torvivo.busapp.direct.adapter, not in the tree): a
// chooser of the installed apps that open a geo: place, starting the chosen one at the destination; its
// listener is told when it closes.
package com.torvivo.busapp.direct.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.torvivo.busapp.framework.cordova.tips.TipsCallback;

import java.util.ArrayList;
import java.util.List;

public class MapDialog extends AlertDialog {
    private final List<ResolveInfo> maps;
    private TipsCallback listener;

    public MapDialog(Context context, int theme, double lat, double lng, String dstName) {
        super(context, theme);
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "(" + Uri.encode(dstName) + ")"));
        PackageManager pm = context.getPackageManager();
        maps = pm.queryIntentActivities(intent, 0);
        List<CharSequence> names = new ArrayList<>();
        for (ResolveInfo map : maps) names.add(map.loadLabel(pm));
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            context.startActivity(new Intent(intent).setPackage(maps.get(position).activityInfo.packageName));
            dismiss();
        });
        setView(list);
        setOnDismissListener(dialog -> {
            if (listener != null) listener.close();
        });
    }

    public boolean isMap() {
        return !maps.isEmpty();
    }

    public void setDialogListener(TipsCallback listener) {
        this.listener = listener;
    }
}
