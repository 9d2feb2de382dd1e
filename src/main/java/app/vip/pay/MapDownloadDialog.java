/*
 * Wraps a MaterialDialog that offers one map item for download, shows progress during the transfer
 * and reports the outcome through ResultListener. The positive button starts startDownload only
 * for free or permitted items. The transfer uses FileDownloader for http(s) URLs and
 * DownloadManager otherwise. The listeners of both paths end in finish, which dismisses the
 * dialog, clears downloading, calls back and drops the dialog.
 */
package app.vip.pay;

import android.content.Context;
import android.text.Html;
import android.text.format.Formatter;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import app.vip.util.DownloadManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.MyApplication;
import com.quarirel.nbu211.entity.MapGroup;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.constants.FeatureEnum;

public class MapDownloadDialog implements MaterialDialog.SingleButtonCallback {

    public MaterialDialog dialog;
    /**
     * True from startDownload until finish, so a repeated positive click cannot start a second
     * transfer.
     */
    public boolean downloading;

    public MapGroup.MapSubGroup.MapListBean mapItem;


    /**
     * mapItem must be set before buildDialog, which reads it for the title and the content text.
     */
    public static MapDownloadDialog newInstance(Context ctx, MapGroup.MapSubGroup.MapListBean mapItem, ResultListener cb) {
        MapDownloadDialog dialog = new MapDownloadDialog();
        dialog.callback = cb;
        dialog.mapItem = mapItem;
        dialog.buildDialog(ctx);
        return dialog;
    }

    public ResultListener callback;

    public interface ResultListener {
        void onResult(boolean success);
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        switch (which) {
            // The cancelled flag is set first so that later listener callbacks do nothing. On the
            // DownloadManager path task stays null, so only the flag stops its callbacks.
            case NEGATIVE:
                cancelled = true;
                if (task != null) task.pause();
                finish(false);
                break;
            case POSITIVE:
                if (downloading) {
                    return;
                }
                // A download is allowed when the feature is usable, when no payment is needed, or
                // when the price is at most zero. Otherwise the click is ignored, and the dialog
                // stays open because autoDismiss is off.
                if (CacheUtils.canUse(FeatureEnum.MAP_VR) ||
                        !CacheUtils.isNeedPay() || mapItem.getPrice() <= 0) {
                    this.dialog.setActionButton(DialogAction.POSITIVE, "请稍后");
                    this.dialog.setCancelable(false);
                    startDownload();
                } else {
                    return;
                }
                break;
        }
    }

    public void finish( boolean success) {
        if (dialog != null) {
            try {
                dialog.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Resets the state so startDownload can run again; dialog is cleared last, which makes
        // show() a no-op afterwards.
        downloading = false;
        if (callback != null) {
            callback.onResult(success);
        }
        dialog = null;
    }

    /**
     * Only the Cancel button sets this flag, and it stays true for the rest of this instance's
     * life.
     */
    public boolean cancelled;
    private BaseDownloadTask task;

    public final void startDownload() {
        if (downloading) {
            return;
        }
        downloading = true;
        // Deletes any earlier copy at the target path before the new transfer writes there.
        mapItem.getLocalStorageFile().delete();
        String path = mapItem.getDownloadUrl();
        // Only strings starting with http: or https: go to FileDownloader; every other path is
        // handed to DownloadManager.
        if (path.startsWith("http:")||path.startsWith("https:")){
            task = FileDownloader.getImpl()
                    .create(path);
            task.setPath(mapItem.getLocalStorageFile().getAbsolutePath());
            task.setListener(new FileDownloadSampleListener() {
                @Override
                public void completed(BaseDownloadTask task) {
                    if (!cancelled) {
                        finish(true);
                        Toast.makeText(MyApplication.getApp(), "下载完成", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void error(BaseDownloadTask task, Throwable e) {
                    if (!cancelled) {
                        Toast.makeText(MyApplication.getApp(), "下载失败!", Toast.LENGTH_SHORT).show();
                        finish(false);
                    }
                }

                @Override
                public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    if (!cancelled) {
                        // Converts bytes to a percentage on the 0..100 scale set in buildDialog.
                        // For example, 512 of 2048 bytes gives 1.0*512/2048*100 = 25. The 1.0
                        // forces floating-point division.
                        dialog.setProgress((int) (1.0 * soFarBytes / totalBytes * 100));
                        dialog.setActionButton(DialogAction.POSITIVE, "正在下载...");
                    }
                }
            });
            task.start();
        }else {
            Log.e("doDownloadMap", "path =====" + path);
            DownloadManager dm = DownloadManager.getInstance(MyApplication.getApp());
            dm.setListener(new DownloadManager.DownloadListener() {
                @Override
                public void onFailure(String error) {
                    if (!cancelled) {
                        Toast.makeText(MyApplication.getApp(), "下载失败：" + error, Toast.LENGTH_SHORT).show();
                        finish(false);
                    }
                }

                @Override
                public void onProgress(int current, int total) {
                    if (!cancelled) {
                        // This path uses the raw counts instead of a percentage, so each update
                        // resets the maximum from 100 to total.
                        dialog.setMaxProgress(total);
                        dialog.setProgress(current);
                        dialog.setActionButton(DialogAction.POSITIVE, "正在下载");
                    }
                }

                @Override
                public void onSuccess() {
                    if (!cancelled) {
                        finish(true);
                        Toast.makeText(MyApplication.getApp(), "下载完成", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            dm.download(path, mapItem.getLocalStorageFile().getAbsolutePath());
        }

    }

    public final void buildDialog(Context ctx) {
        MaterialDialog.Builder builder =  new MaterialDialog.Builder(ctx);
        builder.theme(Theme.LIGHT);
        String title = "地图下载";
        // An already downloaded item takes the first title, a PDF the second, and anything else
        // keeps the default; a downloaded PDF gets the downloaded title.
        if (mapItem.isDownloaded()) {
            title = "地图保存";
        } else if (mapItem.isPdf()) {
            title = "下载攻略";
        }
        builder.title(title);
        String tip;
        if (mapItem.isDownloaded()) {
            tip = ctx.getString(R.string.tip_download_content2,
                    mapItem.getTitle(), Formatter.formatFileSize(ctx, mapItem.getSize()));
        } else {
            tip = ctx.getString(R.string.tip_download_content,
                    mapItem.getTitle(), Formatter.formatFileSize(ctx, mapItem.getSize()));
        }
        // Uses the same payment and price test as onClick but without the feature check. A user
        // who has the feature therefore still sees the member label, yet can still download.
        String action = CacheUtils.isNeedPay() && mapItem.getPrice() > 0 ? "<br><font color='#fd9003'>会员</font>" : "<br><font color='#1854fd'>免费下载</font>";
        builder.content(Html.fromHtml(tip + action));
        builder.progress(false, 100);
        builder.positiveText("立即下载");
        builder.negativeText("取消");
        // Button clicks do not close the dialog by themselves; only finish or the Cancel path
        // does.
        builder.autoDismiss(false);
        builder.canceledOnTouchOutside(false);
        builder.onPositive(this);
        builder.onNegative(this);
        builder.onNeutral(this);
        dialog = builder.build();
    }

    public void show() {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }
}
