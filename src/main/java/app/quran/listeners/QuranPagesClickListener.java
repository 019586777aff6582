/*
 * Handles every click on the Quran page screen and on its settings dialog through one
 * View.OnClickListener, whose constructor fixes an integer action id that onClick switches on
 * against the activity it holds. The actions are: going back, saving a JPEG screenshot of the
 * pager to a folder under the public Downloads directory, and sharing a PNG screenshot through a
 * content URI. They also toggle voice volume and the dark theme, open the settings dialog, toggle
 * a bookmark row in the Room database, and store text or overlay colour indices. The settings
 * action creates new instances of this class and of QuranPagesDialogClickListener for the dialog's
 * views, so ids 9 to 29 are wired up each time that dialog opens. Shared state lives in the
 * activity's fields, in shared preferences, in the bookmark database and in files, and most
 * activity fields read here are null-checked, with a null one ending the click with an exception.
 */
package app.quran.listeners;

import fileprovider.FileRootStrategy;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.room.RoomDatabase;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.quranpak.db.MyDatabase;
import com.app.quranpak.ui.activities.quran.QuranPagesActivity;
import com.google.android.gms.internal.ads.g50;
import com.google.android.gms.internal.ads.xj1;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import models.AzkarItem;
import bookmarks.BookmarkDao;
import prefs.PrefUtils;

import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R;

// One listener class for all page-screen buttons; actionId picks the handler.
public final class QuranPagesClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick. Ids 0 to 28 each have their own case, and every other value,
     * 29 included, falls to the default case that saves overlay colour index 11. The field is
     * final, so one listener instance performs the same action on every click for as long as it
     * lives.
     */
    public final int actionId;
    /**
     * Every action reads or writes this activity's fields (binding, context, adapter, dialogs,
     * player, database, preferences) or calls its methods. The listener keeps a strong reference
     * to it for as long as the view holding the listener keeps the listener.
     */
    public final QuranPagesActivity activity;

    /**
     * Stores the activity and the id and does nothing else. No range check is made here, so an id
     * with no case of its own is accepted and later handled by the default branch of onClick.
     */
    public QuranPagesClickListener(QuranPagesActivity quranPagesActivity, int actionId) {
        this.actionId = actionId;
        this.activity = quranPagesActivity;
    }

    /**
     * Dispatches on actionId. The clicked view argument is never read, so an id behaves the same
     * whichever view it is attached to. Each case returns or throws inside its own branch, so no
     * case falls through into the next. The nested null checks re-read the activity field each
     * time instead of keeping the first value.
     */
    @Override
    public final void onClick(View view) {
        QuranPagesActivity quranPagesActivity = this.activity;
        switch (this.actionId) {
            // Back button. Going through the OnBackPressedDispatcher lets any back callbacks
            // registered on the activity run first; only when none handles the event does the
            // activity's default back behaviour happen.
            case 0:
                xj1.f(quranPagesActivity, "this$0");
                quranPagesActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            // Screenshot to storage. The pager view from the binding is turned into a bitmap by
            // the activity's static captureBitmap, a folder is made under the public Downloads
            // directory, and the bitmap is written there as a JPEG with a time-stamped name.
            // Success or failure is reported with a short toast, except for the late IOException
            // case below.
            case 1:
                xj1.f(quranPagesActivity, "this$0");
                g50 binding = quranPagesActivity.binding;
                if (binding != null) {
                    ViewPager viewPager = binding.i;
                    xj1.e(viewPager, "binding.pager");
                    // The bitmap is handed to compress inside the try block below. A null result
                    // ends the click with an exception there, because neither catch clause handles
                    // it and no bitmap would reach the file.
                    Bitmap captureBitmap = QuranPagesActivity.captureBitmap(viewPager);
                    xj1.c(captureBitmap);
                    File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    File file = new File(externalStoragePublicDirectory, "Quran Pak");
                    // mkdirsFailed stays true only when the folder neither exists nor could be
                    // created by mkdirs, which also creates any missing parent folders. exists()
                    // is tried first, so an existing folder skips mkdirs. In the failed case a
                    // single-level mkdir is tried once more and its result is ignored, so a
                    // still-missing folder only shows up when opening the file stream throws
                    // FileNotFoundException.
                    boolean mkdirsFailed = true;
                    if (file.exists() || file.mkdirs()) {
                        mkdirsFailed = false;
                    }
                    if (mkdirsFailed) {
                        file.mkdir();
                    }
                    // The name is IMG, then the local time as fourteen digits (four for the year,
                    // then two each for month, day, hour, minute and second), then .jpg. Two saves
                    // within the same second produce the same name, and the later one replaces the
                    // earlier, because FileOutputStream truncates an existing file when it opens
                    // it.
                    String createName = "IMG" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
                    // Joining the folder's absolute path and the name with a slash gives the same
                    // file as new File(file, createName).
                    File file2 = new File(file.getAbsolutePath() + "/" + createName);
                    try {
                        // Opening the stream creates the file or truncates it. If the folder is
                        // missing or cannot be written, FileNotFoundException is thrown here and
                        // handled by the first catch.
                        FileOutputStream fileOutputStream = new FileOutputStream(file2);
                        // JPEG quality 100 is the maximum. The toast tells whether compress wrote
                        // the file.
                        boolean saved = captureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        Toast.makeText(quranPagesActivity, saved ? "File saved successfully" : "File not saved", Toast.LENGTH_SHORT).show();
                        // Flush and close run after the toast has already been shown. A failure in
                        // either one goes to the IOException catch, which only prints the trace,
                        // so the user may have seen the saved message for a file that was not
                        // fully written.
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        return;
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(quranPagesActivity, "File not saved", Toast.LENGTH_SHORT).show();
                        return;
                    } catch (IOException e) {
                        // Only an IOException other than FileNotFoundException arrives here, which
                        // in this block means flush or close failed. No toast is shown on this
                        // path.
                        e.printStackTrace();
                        return;
                    }
                } else {
                    xj1.q("binding");
                    throw null;
                }
            // Share screenshot. The pager is captured the same way as for the save action, and the
            // bitmap is written as PNG to images/image.png in the app cache. A content URI for
            // that file is then built from the provider's root table and sent with ACTION_SEND
            // through a chooser. The cache file has a fixed name, so each share overwrites the
            // previous image.
            case 2:
                xj1.f(quranPagesActivity, "this$0");
                g50 binding2 = quranPagesActivity.binding;
                if (binding2 != null) {
                    ViewPager viewPager2 = binding2.i;
                    xj1.e(viewPager2, "binding.pager");
                    Bitmap captureBitmap2 = QuranPagesActivity.captureBitmap(viewPager2);
                    // An IOException from this block is only printed, and the share steps below
                    // still run against the same path. The file shared is then whatever sits at
                    // that path, possibly an earlier image or no file at all.
                    try {
                        Context context = quranPagesActivity.context;
                        if (context != null) {
                            // getCacheDir is private to the app and can be cleared by the system
                            // when storage runs low, so the shared image is kept only for as long
                            // as the cache survives.
                            File file3 = new File(context.getCacheDir(), "images");
                            // mkdirs returns false when the folder already exists, so its result
                            // is ignored. If the folder really could not be made, opening the
                            // stream below throws, and that is caught by the IOException handler.
                            file3.mkdirs();
                            StringBuilder sb = new StringBuilder();
                            sb.append(file3);
                            sb.append("/image.png");
                            // The writer builds the path as a string, folder plus /image.png,
                            // while the sharing code below builds the same file as
                            // File(File(cacheDir, "images"), "image.png"). The two must keep
                            // naming the same file, or the shared URI points at something other
                            // than the image just written.
                            FileOutputStream fileOutputStream2 = new FileOutputStream(sb.toString());
                            xj1.c(captureBitmap2);
                            // PNG is lossless, so Bitmap.compress ignores the quality value 100
                            // for this format. The whole captured bitmap is stored without loss.
                            captureBitmap2.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream2);
                            fileOutputStream2.close();
                        } else {
                            xj1.q("context");
                            throw null;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // From here the file is mapped to a content URI by hand. The same cache path
                    // is rebuilt and made canonical, the provider root that contains it is found,
                    // and the root name and the remaining path are encoded into the URI path. The
                    // context is re-read from the activity before each use.
                    Context context2 = quranPagesActivity.context;
                    if (context2 != null) {
                        File file4 = new File(context2.getCacheDir(), "images");
                        File file5 = new File(file4, "image.png");
                        Context context3 = quranPagesActivity.context;
                        if (context3 != null) {
                            // The strategy supplies roots, a map from a root name to a directory,
                            // and the authority placed in the URI below. The authority string
                            // passed here selects which provider's roots are used.
                            FileRootStrategy pathStrategy = FileProvider.getPathStrategy(context3, "quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.provider");
                            try {
                                // getCanonicalPath resolves symbolic links and dot segments, so
                                // the prefix test below compares real directory paths. It can
                                // throw IOException, which the outer catch turns into
                                // IllegalArgumentException.
                                String canonicalPath = file5.getCanonicalPath();
                                Map.Entry entry = null;
                                // Finds the root whose directory path is the longest string prefix
                                // of the canonical path, so the most specific root wins when roots
                                // nest. Example: roots cache mapped to /c/cache and all mapped to
                                // /c, file /c/cache/images/image.png. Both match, /c/cache is 8
                                // characters against 2, so entry ends as cache. If nothing
                                // matches, entry stays null.
                                for (Map.Entry entry2 : pathStrategy.roots.entrySet()) {
                                    String path = ((File) entry2.getValue()).getPath();
                                    if (canonicalPath.startsWith(path) && (entry == null || path.length() > ((File) entry.getValue()).getPath().length())) {
                                        entry = entry2;
                                    }
                                }
                                if (entry != null) {
                                    String path2 = ((File) entry.getValue()).getPath();
                                    // Skip the separator after the root unless the root path already ends with one
                                    int rootLength = path2.endsWith("/") ? path2.length() : path2.length() + 1;
                                    // Worked through with root /c/cache: the length is 8 with no
                                    // trailing slash, so rootLength is 9 and the substring is
                                    // images/image.png. A root written as /c/cache/ has length 9
                                    // and is used as it is, giving the same substring.
                                    String encode = Uri.encode((String) entry.getKey());
                                    String substring = canonicalPath.substring(rootLength);
                                    StringBuilder sb2 = new StringBuilder();
                                    sb2.append(encode);
                                    sb2.append('/');
                                    // The root name is encoded with no allowed characters, so a
                                    // slash inside it would become %2F. The remainder keeps its
                                    // slashes through the allow list, so each folder stays a
                                    // separate path segment. The example gives the encoded path
                                    // cache/images/image.png.
                                    sb2.append(Uri.encode(substring, "/"));
                                    String encodedPath = sb2.toString();
                                    // encodedPath is used because both parts are already
                                    // percent-encoded; the plain path() setter would encode the
                                    // percent signs a second time. With the example the URI reads
                                    // content, then the authority, then /cache/images/image.png.
                                    Uri.Builder builder = new Uri.Builder();
                                    builder.scheme("content");
                                    builder.authority(pathStrategy.authority);
                                    builder.encodedPath(encodedPath);
                                    Uri uri = builder.build();
                                    if (uri != null) {
                                        Intent intent = new Intent();
                                        // The intent names no component, so the chooser can list
                                        // any app that handles SEND for the resolved type, and the
                                        // user picks the target on each share.
                                        intent.setAction("android.intent.action.SEND");
                                        // The read grant lets the chosen app read the content URI
                                        // for this share without a storage permission of its own.
                                        // Dropping it typically makes the receiver fail to open the image.
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        // setDataAndType is needed because setData and setType
                                        // each clear the other field when called alone. The MIME
                                        // type is asked from the content resolver for this URI, so
                                        // it is whatever the provider reports, and it may be null.
                                        intent.setDataAndType(uri, quranPagesActivity.getContentResolver().getType(uri));
                                        // EXTRA_STREAM carries the same URI, which is where SEND
                                        // receivers look for attached content. The chooser title
                                        // is fixed text, and the chooser is started from the
                                        // activity, so no new-task flag is needed.
                                        intent.putExtra("android.intent.extra.STREAM", uri);
                                        quranPagesActivity.startActivity(Intent.createChooser(intent, "Choose an app"));
                                        return;
                                    }
                                    return;
                                }
                                // Reached when no configured root is a prefix of the cache file's
                                // canonical path. The share click then ends with this unchecked
                                // exception instead of opening the chooser.
                                throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
                            } catch (IOException e) {
                                // Both failure paths produce IllegalArgumentException. It is
                                // unchecked, so onClick needs no throws clause, and the exception
                                // travels on to whatever called onClick.
                                throw new IllegalArgumentException("Failed to resolve canonical path for " + file5);
                            }
                        } else {
                            xj1.q("context");
                            throw null;
                        }
                    } else {
                        xj1.q("context");
                        throw null;
                    }
                } else {
                    xj1.q("binding");
                    throw null;
                }
            // Voice toggle. The current state is read through voiceEnabledState.getValue with the
            // activity and the first entry of QuranPagesActivity.properties, and the click flips
            // it. Each branch commits the opposite boolean under ab.volume in Quran_Pak_Pref,
            // updates the activity flag, sets the player gain, swaps the button icon and refreshes
            // the pager. commit writes synchronously on the calling thread, and its result is
            // ignored here.
            case 3:
                xj1.f(quranPagesActivity, "this$0");
                if (quranPagesActivity.voiceEnabledState.getValue(quranPagesActivity, QuranPagesActivity.properties[0])) {
                    Context context4 = quranPagesActivity.context;
                    if (context4 != null) {
                        // The preference is saved before the player is checked, so
                        // with a null player the setting is already changed when the
                        // exception is thrown.
                        SharedPreferences sharedPreferences = context4.getSharedPreferences("Quran_Pak_Pref", Context.MODE_PRIVATE);
                        xj1.e(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
                        sharedPreferences.edit().putBoolean("ab.volume", false).commit();
                        quranPagesActivity.setVoiceEnabled(false);
                        MediaPlayer mediaPlayer = quranPagesActivity.mp;
                        if (mediaPlayer != null) {
                            // setVolume takes left and right gains from 0.0 to 1.0. Zero silences
                            // output without pausing the player, so playback position keeps
                            // advancing while muted.
                            mediaPlayer.setVolume(0.0f, 0.0f);
                            g50 binding3 = quranPagesActivity.binding;
                            if (binding3 != null) {
                                binding3.p.setBackgroundResource(R.drawable.volumeoff);
                                PagerAdapter pageAdapter = quranPagesActivity.adapter;
                                if (pageAdapter != null) {
                                    // notifyDataSetChanged makes the ViewPager ask the adapter
                                    // again for item positions. Whether existing pages are rebuilt
                                    // depends on what the adapter's getItemPosition returns for
                                    // them.
                                    pageAdapter.notifyDataSetChanged();
                                } else {
                                    xj1.q("adapter");
                                    throw null;
                                }
                            } else {
                                xj1.q("binding");
                                throw null;
                            }
                        } else {
                            xj1.q("mp");
                            throw null;
                        }
                    } else {
                        xj1.q("context");
                        throw null;
                    }
                } else {
                    Context context5 = quranPagesActivity.context;
                    if (context5 != null) {
                        SharedPreferences sharedPreferences2 = context5.getSharedPreferences("Quran_Pak_Pref", Context.MODE_PRIVATE);
                        xj1.e(sharedPreferences2, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
                        // Turning voice on mirrors the off branch, with "ab.volume" set to true.
                        sharedPreferences2.edit().putBoolean("ab.volume", true).commit();
                        quranPagesActivity.setVoiceEnabled(true);
                        MediaPlayer mediaPlayer2 = quranPagesActivity.mp;
                        if (mediaPlayer2 != null) {
                            // Full gain on both channels undoes the zero gain set by the off
                            // branch. The icon below switches back to volumeon.
                            mediaPlayer2.setVolume(1.0f, 1.0f);
                            g50 binding4 = quranPagesActivity.binding;
                            if (binding4 != null) {
                                binding4.p.setBackgroundResource(R.drawable.volumeon);
                                PagerAdapter pageAdapter2 = quranPagesActivity.adapter;
                                if (pageAdapter2 != null) {
                                    pageAdapter2.notifyDataSetChanged();
                                } else {
                                    xj1.q("adapter");
                                    throw null;
                                }
                            } else {
                                xj1.q("binding");
                                throw null;
                            }
                        } else {
                            xj1.q("mp");
                            throw null;
                        }
                    } else {
                        xj1.q("context");
                        throw null;
                    }
                }
                return;
            // Dark theme toggle, read through darkEnabledState.getValue with properties[1].
            // Turning it off commits ab.theme false through PrefUtils, sets the light icon and
            // stores colour index 0 for both the text and overlay prefixes. Turning it on commits
            // true and stores index 14 for both. onResume is then called directly, so its code
            // runs again with the new indices already stored, and the adapter is notified
            // afterwards.
            case 4:
                xj1.f(quranPagesActivity, "this$0");
                if (quranPagesActivity.darkEnabledState.getValue(quranPagesActivity, QuranPagesActivity.properties[1])) {
                    Context context6 = quranPagesActivity.context;
                    if (context6 != null) {
                        // The theme key goes through PrefUtils.getPrefs, while the voice toggle
                        // above opens Quran_Pak_Pref directly. Code reading ab.theme has to use
                        // the same preferences that PrefUtils returns.
                        PrefUtils.getPrefs(context6).edit().putBoolean("ab.theme", false).commit();
                        quranPagesActivity.setDarkEnabled(false);
                        g50 binding5 = quranPagesActivity.binding;
                        if (binding5 != null) {
                            binding5.l.setBackgroundResource(R.drawable.light);
                            // Both indices are stored before onResume runs, so anything onResume
                            // reads from them already sees the light values. Moving onResume above
                            // these calls would make it read the old colours.
                            PrefUtils.setColorIndex(0, quranPagesActivity, "text.color.");
                            PrefUtils.setColorIndex(0, quranPagesActivity, "overlay.color.");
                            quranPagesActivity.onResume();
                            PagerAdapter pageAdapter3 = quranPagesActivity.adapter;
                            if (pageAdapter3 != null) {
                                pageAdapter3.notifyDataSetChanged();
                                PagerAdapter pageAdapter4 = quranPagesActivity.adapter;
                                if (pageAdapter4 != null) {
                                    pageAdapter4.notifyDataSetChanged();
                                } else {
                                    xj1.q("adapter");
                                    throw null;
                                }
                            } else {
                                xj1.q("adapter");
                                throw null;
                            }
                        } else {
                            xj1.q("binding");
                            throw null;
                        }
                    } else {
                        xj1.q("context");
                        throw null;
                    }
                } else {
                    Context context7 = quranPagesActivity.context;
                    if (context7 != null) {
                        // The flag passed on is commit's return value, which is true when the
                        // preference was written to storage. The off branch passes a literal false
                        // instead.
                        quranPagesActivity.setDarkEnabled(PrefUtils.getPrefs(context7).edit().putBoolean("ab.theme", true).commit());
                        g50 binding6 = quranPagesActivity.binding;
                        if (binding6 != null) {
                            binding6.l.setBackgroundResource(R.drawable.dark);
                            // Dark mode uses index 14 for both prefixes, against index 0 in light
                            // mode and on reset (action 9). The same ordering rule holds here: the
                            // indices are stored before onResume.
                            PrefUtils.setColorIndex(14, quranPagesActivity, "text.color.");
                            PrefUtils.setColorIndex(14, quranPagesActivity, "overlay.color.");
                            quranPagesActivity.onResume();
                            PagerAdapter pageAdapter5 = quranPagesActivity.adapter;
                            if (pageAdapter5 != null) {
                                pageAdapter5.notifyDataSetChanged();
                                PagerAdapter pageAdapter6 = quranPagesActivity.adapter;
                                if (pageAdapter6 != null) {
                                    pageAdapter6.notifyDataSetChanged();
                                } else {
                                    xj1.q("adapter");
                                    throw null;
                                }
                            } else {
                                xj1.q("adapter");
                                throw null;
                            }
                        } else {
                            xj1.q("binding");
                            throw null;
                        }
                    } else {
                        xj1.q("context");
                        throw null;
                    }
                }
                return;
            // Settings dialog. The activity's dialog object is reused: it is made cancelable so
            // the back key closes it, given the dialog_setting layout again on each opening, and
            // its views are looked up and given fresh listeners before show. Setting the content
            // view again replaces the views from any earlier opening, and their listeners go with
            // them.
            case 5:
                xj1.f(quranPagesActivity, "this$0");
                Dialog dialog = quranPagesActivity.dialog;
                if (dialog != null) {
                    dialog.setCancelable(true);
                    Dialog dialog2 = quranPagesActivity.dialog;
                    if (dialog2 != null) {
                        dialog2.setContentView(R.layout.dialog_setting);
                        Dialog dialog3 = quranPagesActivity.dialog;
                        if (dialog3 != null) {
                            Window window = dialog3.getWindow();
                            // getWindow can return null for a dialog that has no window. In that
                            // case the background is left as it is and the rest of the setup still
                            // runs.
                            if (window != null) {
                                // Only the background drawn by the dialog layout itself
                                // stays visible, not the window's default frame.
                                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            }
                            Dialog dialog4 = quranPagesActivity.dialog;
                            if (dialog4 != null) {
                                View resetView = dialog4.findViewById(R.id.reset);
                                // findViewById returns null when the id is missing from the
                                // layout, and the instanceof test also turns a view of another
                                // type into null. Each of these locals is therefore either the
                                // expected widget or null.
                                TextView textView = resetView instanceof TextView ? (TextView) resetView : null;
                                Dialog dialog5 = quranPagesActivity.dialog;
                                if (dialog5 != null) {
                                    View cancelView = dialog5.findViewById(R.id.canclebtn);
                                    TextView textView2 = cancelView instanceof TextView ? (TextView) cancelView : null;
                                    Dialog dialog6 = quranPagesActivity.dialog;
                                    if (dialog6 != null) {
                                        // Lookups run in a fixed order: reset and cancel text
                                        // views, then color1 to color15, then colorover1 to
                                        // colorover14, then the white and black overlay swatches.
                                        // That makes thirty-one image views plus the two text
                                        // buttons. Every lookup re-reads the dialog field first.
                                        View color1View = dialog6.findViewById(R.id.color1);
                                        ImageView imageView = color1View instanceof ImageView ? (ImageView) color1View : null;
                                        Dialog dialog7 = quranPagesActivity.dialog;
                                        if (dialog7 != null) {
                                            View color2View = dialog7.findViewById(R.id.color2);
                                            ImageView imageView2 = color2View instanceof ImageView ? (ImageView) color2View : null;
                                            Dialog dialog8 = quranPagesActivity.dialog;
                                            if (dialog8 != null) {
                                                View color3View = dialog8.findViewById(R.id.color3);
                                                ImageView imageView3 = color3View instanceof ImageView ? (ImageView) color3View : null;
                                                Dialog dialog9 = quranPagesActivity.dialog;
                                                if (dialog9 != null) {
                                                    View color4View = dialog9.findViewById(R.id.color4);
                                                    ImageView imageView4 = color4View instanceof ImageView ? (ImageView) color4View : null;
                                                    Dialog dialog10 = quranPagesActivity.dialog;
                                                    if (dialog10 != null) {
                                                        View color5View = dialog10.findViewById(R.id.color5);
                                                        ImageView imageView5 = color5View instanceof ImageView ? (ImageView) color5View : null;
                                                        Dialog dialog11 = quranPagesActivity.dialog;
                                                        if (dialog11 != null) {
                                                            View color6View = dialog11.findViewById(R.id.color6);
                                                            ImageView imageView6 = color6View instanceof ImageView ? (ImageView) color6View : null;
                                                            Dialog dialog12 = quranPagesActivity.dialog;
                                                            if (dialog12 != null) {
                                                                View color7View = dialog12.findViewById(R.id.color7);
                                                                ImageView imageView7 = color7View instanceof ImageView ? (ImageView) color7View : null;
                                                                Dialog dialog13 = quranPagesActivity.dialog;
                                                                if (dialog13 != null) {
                                                                    View color8View = dialog13.findViewById(R.id.color8);
                                                                    ImageView imageView8 = color8View instanceof ImageView ? (ImageView) color8View : null;
                                                                    Dialog dialog14 = quranPagesActivity.dialog;
                                                                    if (dialog14 != null) {
                                                                        View color9View = dialog14.findViewById(R.id.color9);
                                                                        ImageView imageView9 = color9View instanceof ImageView ? (ImageView) color9View : null;
                                                                        Dialog dialog15 = quranPagesActivity.dialog;
                                                                        if (dialog15 != null) {
                                                                            View color10View = dialog15.findViewById(R.id.color10);
                                                                            ImageView imageView10 = color10View instanceof ImageView ? (ImageView) color10View : null;
                                                                            Dialog dialog16 = quranPagesActivity.dialog;
                                                                            if (dialog16 != null) {
                                                                                View color11View = dialog16.findViewById(R.id.color11);
                                                                                ImageView imageView11 = color11View instanceof ImageView ? (ImageView) color11View : null;
                                                                                Dialog dialog17 = quranPagesActivity.dialog;
                                                                                if (dialog17 != null) {
                                                                                    View color12View = dialog17.findViewById(R.id.color12);
                                                                                    ImageView imageView12 = color12View instanceof ImageView ? (ImageView) color12View : null;
                                                                                    Dialog dialog18 = quranPagesActivity.dialog;
                                                                                    if (dialog18 != null) {
                                                                                        View color13View = dialog18.findViewById(R.id.color13);
                                                                                        ImageView imageView13 = color13View instanceof ImageView ? (ImageView) color13View : null;
                                                                                        Dialog dialog19 = quranPagesActivity.dialog;
                                                                                        if (dialog19 != null) {
                                                                                            View color14View = dialog19.findViewById(R.id.color14);
                                                                                            ImageView imageView14 = color14View instanceof ImageView ? (ImageView) color14View : null;
                                                                                            Dialog dialog20 = quranPagesActivity.dialog;
                                                                                            if (dialog20 != null) {
                                                                                                View color15View = dialog20.findViewById(R.id.color15);
                                                                                                ImageView imageView15 = color15View instanceof ImageView ? (ImageView) color15View : null;
                                                                                                Dialog dialog21 = quranPagesActivity.dialog;
                                                                                                if (dialog21 != null) {
                                                                                                    View colorOver1View = dialog21.findViewById(R.id.colorover1);
                                                                                                    ImageView imageView16 = colorOver1View instanceof ImageView ? (ImageView) colorOver1View : null;
                                                                                                    Dialog dialog22 = quranPagesActivity.dialog;
                                                                                                    if (dialog22 != null) {
                                                                                                        View colorOver2View = dialog22.findViewById(R.id.colorover2);
                                                                                                        ImageView imageView17 = colorOver2View instanceof ImageView ? (ImageView) colorOver2View : null;
                                                                                                        Dialog dialog23 = quranPagesActivity.dialog;
                                                                                                        if (dialog23 != null) {
                                                                                                            View colorOver3View = dialog23.findViewById(R.id.colorover3);
                                                                                                            ImageView imageView18 = colorOver3View instanceof ImageView ? (ImageView) colorOver3View : null;
                                                                                                            Dialog dialog24 = quranPagesActivity.dialog;
                                                                                                            if (dialog24 != null) {
                                                                                                                View colorOver4View = dialog24.findViewById(R.id.colorover4);
                                                                                                                ImageView imageView19 = colorOver4View instanceof ImageView ? (ImageView) colorOver4View : null;
                                                                                                                Dialog dialog25 = quranPagesActivity.dialog;
                                                                                                                if (dialog25 != null) {
                                                                                                                    View colorOver5View = dialog25.findViewById(R.id.colorover5);
                                                                                                                    ImageView imageView20 = colorOver5View instanceof ImageView ? (ImageView) colorOver5View : null;
                                                                                                                    Dialog dialog26 = quranPagesActivity.dialog;
                                                                                                                    if (dialog26 != null) {
                                                                                                                        View colorOver6View = dialog26.findViewById(R.id.colorover6);
                                                                                                                        ImageView imageView21 = colorOver6View instanceof ImageView ? (ImageView) colorOver6View : null;
                                                                                                                        Dialog dialog27 = quranPagesActivity.dialog;
                                                                                                                        if (dialog27 != null) {
                                                                                                                            View colorOver7View = dialog27.findViewById(R.id.colorover7);
                                                                                                                            ImageView imageView22 = colorOver7View instanceof ImageView ? (ImageView) colorOver7View : null;
                                                                                                                            Dialog dialog28 = quranPagesActivity.dialog;
                                                                                                                            if (dialog28 != null) {
                                                                                                                                View colorOver8View = dialog28.findViewById(R.id.colorover8);
                                                                                                                                ImageView imageView23 = colorOver8View instanceof ImageView ? (ImageView) colorOver8View : null;
                                                                                                                                Dialog dialog29 = quranPagesActivity.dialog;
                                                                                                                                if (dialog29 != null) {
                                                                                                                                    View colorOver9View = dialog29.findViewById(R.id.colorover9);
                                                                                                                                    ImageView imageView24 = colorOver9View instanceof ImageView ? (ImageView) colorOver9View : null;
                                                                                                                                    Dialog dialog30 = quranPagesActivity.dialog;
                                                                                                                                    if (dialog30 != null) {
                                                                                                                                        View colorOver10View = dialog30.findViewById(R.id.colorover10);
                                                                                                                                        ImageView imageView25 = colorOver10View instanceof ImageView ? (ImageView) colorOver10View : null;
                                                                                                                                        Dialog dialog31 = quranPagesActivity.dialog;
                                                                                                                                        if (dialog31 != null) {
                                                                                                                                            View colorOver11View = dialog31.findViewById(R.id.colorover11);
                                                                                                                                            ImageView imageView26 = colorOver11View instanceof ImageView ? (ImageView) colorOver11View : null;
                                                                                                                                            Dialog dialog32 = quranPagesActivity.dialog;
                                                                                                                                            if (dialog32 != null) {
                                                                                                                                                View colorOver12View = dialog32.findViewById(R.id.colorover12);
                                                                                                                                                ImageView imageView27 = colorOver12View instanceof ImageView ? (ImageView) colorOver12View : null;
                                                                                                                                                Dialog dialog33 = quranPagesActivity.dialog;
                                                                                                                                                if (dialog33 != null) {
                                                                                                                                                    View colorOver13View = dialog33.findViewById(R.id.colorover13);
                                                                                                                                                    ImageView imageView28 = colorOver13View instanceof ImageView ? (ImageView) colorOver13View : null;
                                                                                                                                                    Dialog dialog34 = quranPagesActivity.dialog;
                                                                                                                                                    if (dialog34 != null) {
                                                                                                                                                        View colorOver14View = dialog34.findViewById(R.id.colorover14);
                                                                                                                                                        ImageView imageView29 = colorOver14View instanceof ImageView ? (ImageView) colorOver14View : null;
                                                                                                                                                        Dialog dialog35 = quranPagesActivity.dialog;
                                                                                                                                                        if (dialog35 != null) {
                                                                                                                                                            View colorOverWhiteView = dialog35.findViewById(R.id.coloroverwhite);
                                                                                                                                                            ImageView imageView30 = colorOverWhiteView instanceof ImageView ? (ImageView) colorOverWhiteView : null;
                                                                                                                                                            Dialog dialog36 = quranPagesActivity.dialog;
                                                                                                                                                            if (dialog36 != null) {
                                                                                                                                                                View colorOverBlackView = dialog36.findViewById(R.id.coloroverblack);
                                                                                                                                                                ImageView imageView31 = colorOverBlackView instanceof ImageView ? (ImageView) colorOverBlackView : null;
                                                                                                                                                                xj1.c(textView);
                                                                                                                                                                // Wiring of the settings dialog. Reset maps to
                                                                                                                                                                // action 9 and Cancel to action 20. color9 to
                                                                                                                                                                // color15 map to actions 10 to 16 (text colour
                                                                                                                                                                // indices 8 to 14). colorover1 to colorover3 map to
                                                                                                                                                                // 17 to 19 (overlay 15, 1, 2), and colorover4 to
                                                                                                                                                                // colorover12 map to 21 to 29 (overlay 3 to 11). The
                                                                                                                                                                // overlay sequence skips 20 because 20 is Cancel.
                                                                                                                                                                textView.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 9));
                                                                                                                                                                xj1.c(textView2);
                                                                                                                                                                textView2.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 20));
                                                                                                                                                                xj1.c(imageView);
                                                                                                                                                                // The swatches not covered by the comment above go
                                                                                                                                                                // to QuranPagesDialogClickListener. color1 to color8
                                                                                                                                                                // get its ids 1 and 5 to 11, and colorover13,
                                                                                                                                                                // colorover14, coloroverwhite and coloroverblack get
                                                                                                                                                                // 0, 2, 3 and 4. What those ids do is decided in
                                                                                                                                                                // that class.
                                                                                                                                                                imageView.setOnClickListener(new QuranPagesDialogClickListener(quranPagesActivity, 1));
                                                                                                                                                                xj1.c(imageView2);
                                                                                                                                                                imageView2.setOnClickListener(new QuranPagesDialogClickListener(quranPagesActivity, 5));
                                                                                                                                                                xj1.c(imageView3);
                                                                                                                                                                imageView3.setOnClickListener(new QuranPagesDialogClickListener(quranPagesActivity, 6));
                                                                                                                                                                xj1.c(imageView4);
                                                                                                                                                                imageView4.setOnClickListener(new QuranPagesDialogClickListener(quranPagesActivity, 7));
                                                                                                                                                                xj1.c(imageView5);
                                                                                                                                                                imageView5.setOnClickListener(new QuranPagesDialogClickListener(quranPagesActivity, 8));
                                                                                                                                                                xj1.c(imageView6);
                                                                                                                                                                imageView6.setOnClickListener(new QuranPagesDialogClickListener(quranPagesActivity, 9));
                                                                                                                                                                xj1.c(imageView7);
                                                                                                                                                                imageView7.setOnClickListener(new QuranPagesDialogClickListener(quranPagesActivity, 10));
                                                                                                                                                                xj1.c(imageView8);
                                                                                                                                                                imageView8.setOnClickListener(new QuranPagesDialogClickListener(quranPagesActivity, 11));
                                                                                                                                                                xj1.c(imageView9);
                                                                                                                                                                imageView9.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 10));
                                                                                                                                                                xj1.c(imageView10);
                                                                                                                                                                imageView10.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 11));
                                                                                                                                                                xj1.c(imageView11);
                                                                                                                                                                imageView11.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 12));
                                                                                                                                                                xj1.c(imageView12);
                                                                                                                                                                imageView12.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 13));
                                                                                                                                                                xj1.c(imageView13);
                                                                                                                                                                imageView13.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 14));
                                                                                                                                                                xj1.c(imageView14);
                                                                                                                                                                imageView14.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 15));
                                                                                                                                                                xj1.c(imageView15);
                                                                                                                                                                imageView15.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 16));
                                                                                                                                                                xj1.c(imageView16);
                                                                                                                                                                imageView16.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 17));
                                                                                                                                                                xj1.c(imageView17);
                                                                                                                                                                imageView17.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 18));
                                                                                                                                                                xj1.c(imageView18);
                                                                                                                                                                imageView18.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 19));
                                                                                                                                                                xj1.c(imageView19);
                                                                                                                                                                imageView19.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 21));
                                                                                                                                                                xj1.c(imageView20);
                                                                                                                                                                imageView20.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 22));
                                                                                                                                                                xj1.c(imageView21);
                                                                                                                                                                imageView21.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 23));
                                                                                                                                                                xj1.c(imageView22);
                                                                                                                                                                imageView22.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 24));
                                                                                                                                                                xj1.c(imageView23);
                                                                                                                                                                imageView23.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 25));
                                                                                                                                                                xj1.c(imageView24);
                                                                                                                                                                imageView24.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 26));
                                                                                                                                                                xj1.c(imageView25);
                                                                                                                                                                imageView25.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 27));
                                                                                                                                                                xj1.c(imageView26);
                                                                                                                                                                imageView26.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 28));
                                                                                                                                                                xj1.c(imageView27);
                                                                                                                                                                imageView27.setOnClickListener(new QuranPagesClickListener(quranPagesActivity, 29));
                                                                                                                                                                xj1.c(imageView28);
                                                                                                                                                                imageView28.setOnClickListener(new QuranPagesDialogClickListener(quranPagesActivity, 0));
                                                                                                                                                                xj1.c(imageView29);
                                                                                                                                                                imageView29.setOnClickListener(new QuranPagesDialogClickListener(quranPagesActivity, 2));
                                                                                                                                                                xj1.c(imageView30);
                                                                                                                                                                imageView30.setOnClickListener(new QuranPagesDialogClickListener(quranPagesActivity, 3));
                                                                                                                                                                xj1.c(imageView31);
                                                                                                                                                                imageView31.setOnClickListener(new QuranPagesDialogClickListener(quranPagesActivity, 4));
                                                                                                                                                                // show is called last, after every listener is set,
                                                                                                                                                                // so no swatch in the shown dialog is ever without a
                                                                                                                                                                // listener.
                                                                                                                                                                Dialog dialog37 = quranPagesActivity.dialog;
                                                                                                                                                                if (dialog37 != null) {
                                                                                                                                                                    dialog37.show();
                                                                                                                                                                    return;
                                                                                                                                                                } else {
                                                                                                                                                                    xj1.q("dialog");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                // Each else in this ladder handles one re-read of
                                                                                                                                                                // the dialog field, with 37 reads in all on one
                                                                                                                                                                // click. A null field at any step ends the click
                                                                                                                                                                // with an exception before the dialog is shown.
                                                                                                                                                                xj1.q("dialog");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            xj1.q("dialog");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        xj1.q("dialog");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    xj1.q("dialog");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                xj1.q("dialog");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            xj1.q("dialog");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        xj1.q("dialog");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    xj1.q("dialog");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                xj1.q("dialog");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            xj1.q("dialog");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        xj1.q("dialog");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    xj1.q("dialog");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                            } else {
                                                                                                                xj1.q("dialog");
                                                                                                                throw null;
                                                                                                            }
                                                                                                        } else {
                                                                                                            xj1.q("dialog");
                                                                                                            throw null;
                                                                                                        }
                                                                                                    } else {
                                                                                                        xj1.q("dialog");
                                                                                                        throw null;
                                                                                                    }
                                                                                                } else {
                                                                                                    xj1.q("dialog");
                                                                                                    throw null;
                                                                                                }
                                                                                            } else {
                                                                                                xj1.q("dialog");
                                                                                                throw null;
                                                                                            }
                                                                                        } else {
                                                                                            xj1.q("dialog");
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        xj1.q("dialog");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    xj1.q("dialog");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                xj1.q("dialog");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            xj1.q("dialog");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        xj1.q("dialog");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    xj1.q("dialog");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                xj1.q("dialog");
                                                                throw null;
                                                            }
                                                        } else {
                                                            xj1.q("dialog");
                                                            throw null;
                                                        }
                                                    } else {
                                                        xj1.q("dialog");
                                                        throw null;
                                                    }
                                                } else {
                                                    xj1.q("dialog");
                                                    throw null;
                                                }
                                            } else {
                                                xj1.q("dialog");
                                                throw null;
                                            }
                                        } else {
                                            xj1.q("dialog");
                                            throw null;
                                        }
                                    } else {
                                        xj1.q("dialog");
                                        throw null;
                                    }
                                } else {
                                    xj1.q("dialog");
                                    throw null;
                                }
                            } else {
                                xj1.q("dialog");
                                throw null;
                            }
                        } else {
                            xj1.q("dialog");
                            throw null;
                        }
                    } else {
                        xj1.q("dialog");
                        throw null;
                    }
                } else {
                    xj1.q("dialog");
                    throw null;
                }
            // Bookmark button. The activity's showBookmarkDialog does the work, and this case
            // changes no state itself.
            case 6:
                xj1.f(quranPagesActivity, "this$0");
                quranPagesActivity.showBookmarkDialog();
                return;
            case 7:
                xj1.f(quranPagesActivity, "this$0");
                // Closes whatever dialog the dialog1 field holds. As elsewhere, a null field ends
                // the click with an exception.
                Dialog dialog38 = quranPagesActivity.dialog1;
                if (dialog38 != null) {
                    // Only dialog1 is closed here; the settings dialog held in the dialog
                    // field is not touched.
                    dialog38.dismiss();
                    return;
                } else {
                    xj1.q("dialog1");
                    throw null;
                }
            // Bookmark toggle. The activity's isRowExist chooses the branch. On true, rows are
            // deleted by the surah number text. On false, a new AzkarItem with the stored page,
            // the surah number and the surah name is inserted. Both paths swap the bookmark icon,
            // refresh the pager and show a toast, then close dialog1 and rerun onResume.
            case 8:
                xj1.f(quranPagesActivity, "this$0");
                // The item starts with zeros and empty strings, and each branch fills only the
                // fields it needs. The item built for deletion therefore carries just its surah
                // number.
                AzkarItem azkarItem = new AzkarItem(0, 0, "", "");
                if (quranPagesActivity.isRowExist()) {
                    // The key is the surah number text exactly as shown in txtSurahNo, so a change
                    // in how that label is formatted changes which rows the delete matches.
                    TextView textView3 = quranPagesActivity.txtSurahNo;
                    if (textView3 != null) {
                        String surahNo = textView3.getText().toString();
                        xj1.f(surahNo, "<set-?>");
                        azkarItem.surahNo = surahNo;
                        // The delete path gets its DAO from db.bookmarkDao(), while the insert
                        // path below uses the activity's bookmarkDao field. The two fields are
                        // checked separately and can differ.
                        MyDatabase myDatabase = quranPagesActivity.db;
                        if (myDatabase != null) {
                            BookmarkDao bookmarkDao = myDatabase.bookmarkDao();
                            if (bookmarkDao != null) {
                                // Removal is keyed only on the surah number text shown on screen,
                                // not on the page. If the DAO from bookmarkDao() is null, nothing
                                // is deleted, but the icon, the adapter and the toast are still
                                // updated.
                                bookmarkDao.delete(azkarItem.surahNo);
                            }
                            g50 binding7 = quranPagesActivity.binding;
                            if (binding7 != null) {
                                // The plain bookmark icon is shown after removal. The insert path
                                // sets bkmarksel instead.
                                binding7.c.setImageResource(R.drawable.bookmark);
                                PagerAdapter pageAdapter7 = quranPagesActivity.adapter;
                                if (pageAdapter7 != null) {
                                    pageAdapter7.notifyDataSetChanged();
                                    // The bookmark toasts are long; the screenshot toast is
                                    // short.
                                    Toast.makeText(quranPagesActivity.getApplicationContext(), "Bookmark Remove", Toast.LENGTH_LONG).show();
                                } else {
                                    xj1.q("adapter");
                                    throw null;
                                }
                            } else {
                                xj1.q("binding");
                                throw null;
                            }
                        } else {
                            xj1.q("db");
                            throw null;
                        }
                    } else {
                        xj1.q("txtSurahNo");
                        throw null;
                    }
                } else {
                    SharedPreferences sharedPreferences3 = quranPagesActivity.editor;
                    if (sharedPreferences3 != null) {
                        // The page number comes from the preferences held in the editor field
                        // under the key page, with 0 when the key is absent. It is not read from
                        // the pager's current item.
                        azkarItem.page = sharedPreferences3.getInt("page", 0);
                        TextView textView4 = quranPagesActivity.txtSurahNo;
                        if (textView4 != null) {
                            String surahNo2 = textView4.getText().toString();
                            xj1.f(surahNo2, "<set-?>");
                            azkarItem.surahNo = surahNo2;
                            // The surah name stored with the bookmark is the text currently shown
                            // in the surah view.
                            TextView textView5 = quranPagesActivity.surah;
                            if (textView5 != null) {
                                String surahName = textView5.getText().toString();
                                xj1.f(surahName, "<set-?>");
                                azkarItem.surahName = surahName;
                                // If the bookmarkDao field is null the insert is skipped, yet the
                                // icon, the adapter refresh and the Added toast below still
                                // happen. assertNotSuspendingTransaction fails if this thread is
                                // inside a coroutine transaction. endTransaction in finally
                                // commits only when setTransactionSuccessful has run, so an insert
                                // that throws is rolled back and the exception still leaves
                                // onClick.
                                BookmarkDao bookmarkDao2 = quranPagesActivity.bookmarkDao;
                                if (bookmarkDao2 != null) {
                                    RoomDatabase roomDatabase = bookmarkDao2.database;
                                    roomDatabase.assertNotSuspendingTransaction();
                                    roomDatabase.beginTransaction();
                                    try {
                                        bookmarkDao2.insertionAdapter.insert(azkarItem);
                                        roomDatabase.setTransactionSuccessful();
                                    } finally {
                                        roomDatabase.endTransaction();
                                    }
                                }
                                g50 binding8 = quranPagesActivity.binding;
                                if (binding8 != null) {
                                    binding8.c.setImageResource(R.drawable.bkmarksel);
                                    PagerAdapter pageAdapter8 = quranPagesActivity.adapter;
                                    if (pageAdapter8 != null) {
                                        pageAdapter8.notifyDataSetChanged();
                                        Toast.makeText(quranPagesActivity.getApplicationContext(), "Bookmark Added", Toast.LENGTH_LONG).show();
                                    } else {
                                        xj1.q("adapter");
                                        throw null;
                                    }
                                } else {
                                    xj1.q("binding");
                                    throw null;
                                }
                            } else {
                                xj1.q("surah");
                                throw null;
                            }
                        } else {
                            xj1.q("txtSurahNo");
                            throw null;
                        }
                    } else {
                        xj1.q("editor");
                        throw null;
                    }
                }
                // Both branches reach this point after their toasts. dialog1 is dismissed and
                // onResume runs again, now after the database change.
                Dialog dialog39 = quranPagesActivity.dialog1;
                if (dialog39 != null) {
                    dialog39.dismiss();
                    quranPagesActivity.onResume();
                    return;
                }
                xj1.q("dialog1");
                throw null;
            // Reset. Both colour indices go back to 0, the value light mode also uses. onResume
            // runs after the writes, then the adapter refresh, and finally the settings dialog is
            // cancelled. cancel, unlike dismiss, also calls any cancel listener set on the dialog.
            case 9:
                xj1.f(quranPagesActivity, "this$0");
                PrefUtils.setColorIndex(0, quranPagesActivity, "text.color.");
                PrefUtils.setColorIndex(0, quranPagesActivity, "overlay.color.");
                quranPagesActivity.onResume();
                PagerAdapter pageAdapter9 = quranPagesActivity.adapter;
                if (pageAdapter9 != null) {
                    pageAdapter9.notifyDataSetChanged();
                    Dialog dialog40 = quranPagesActivity.dialog;
                    if (dialog40 != null) {
                        dialog40.cancel();
                        return;
                    } else {
                        xj1.q("dialog");
                        throw null;
                    }
                } else {
                    xj1.q("adapter");
                    throw null;
                }
            // Text colour swatches. Each of these cases passes a fixed index and the text.color.
            // prefix to saveOverlayColor and returns. No dialog closing, adapter refresh or
            // onResume happens here, so any such effect comes from saveOverlayColor itself.
            case 10:
                xj1.f(quranPagesActivity, "this$0");
                quranPagesActivity.saveOverlayColor(8, "text.color.");
                return;
            case 11:
                xj1.f(quranPagesActivity, "this$0");
                quranPagesActivity.saveOverlayColor(9, "text.color.");
                return;
            case 12:
                xj1.f(quranPagesActivity, "this$0");
                quranPagesActivity.saveOverlayColor(10, "text.color.");
                return;
            case 13:
                xj1.f(quranPagesActivity, "this$0");
                quranPagesActivity.saveOverlayColor(11, "text.color.");
                return;
            case 14:
                xj1.f(quranPagesActivity, "this$0");
                quranPagesActivity.saveOverlayColor(12, "text.color.");
                return;
            case 15:
                xj1.f(quranPagesActivity, "this$0");
                quranPagesActivity.saveOverlayColor(13, "text.color.");
                return;
            case 16:
                xj1.f(quranPagesActivity, "this$0");
                quranPagesActivity.saveOverlayColor(14, "text.color.");
                return;
            case 17:
                xj1.f(quranPagesActivity, "this$0");
                // Action 17 saves overlay index 15 (coloroverlay1); 18 and 19 save indices 1 and 2.
                quranPagesActivity.saveOverlayColor(15, "overlay.color.");
                return;
            // Overlay swatches use the overlay.color. prefix with the same saveOverlayColor call.
            // Only the index differs between cases.
            case 18:
                xj1.f(quranPagesActivity, "this$0");
                quranPagesActivity.saveOverlayColor(1, "overlay.color.");
                return;
            case 19:
                xj1.f(quranPagesActivity, "this$0");
                quranPagesActivity.saveOverlayColor(2, "overlay.color.");
                return;
            // Cancel button of the settings dialog. It cancels the dialog without writing any
            // preference here, so indices already saved by earlier swatch taps stay stored.
            case 20:
                xj1.f(quranPagesActivity, "this$0");
                Dialog dialog41 = quranPagesActivity.dialog;
                if (dialog41 != null) {
                    dialog41.cancel();
                    return;
                } else {
                    xj1.q("dialog");
                    throw null;
                }
            // Overlay swatches from colorover4 onward pass indices 3 to 10 in cases 21 to 28. The
            // last one, index 11, lives in the default case.
            case 21:
                xj1.f(quranPagesActivity, "this$0");
                quranPagesActivity.saveOverlayColor(3, "overlay.color.");
                return;
            case 22:
                xj1.f(quranPagesActivity, "this$0");
                quranPagesActivity.saveOverlayColor(4, "overlay.color.");
                return;
            case 23:
                xj1.f(quranPagesActivity, "this$0");
                quranPagesActivity.saveOverlayColor(5, "overlay.color.");
                return;
            case 24:
                xj1.f(quranPagesActivity, "this$0");
                quranPagesActivity.saveOverlayColor(6, "overlay.color.");
                return;
            case 25:
                xj1.f(quranPagesActivity, "this$0");
                quranPagesActivity.saveOverlayColor(7, "overlay.color.");
                return;
            case 26:
                xj1.f(quranPagesActivity, "this$0");
                quranPagesActivity.saveOverlayColor(8, "overlay.color.");
                return;
            case 27:
                xj1.f(quranPagesActivity, "this$0");
                quranPagesActivity.saveOverlayColor(9, "overlay.color.");
                return;
            case 28:
                xj1.f(quranPagesActivity, "this$0");
                quranPagesActivity.saveOverlayColor(10, "overlay.color.");
                return;
            // Covers id 29 (colorover12, overlay index 11) and also every id without a case of its
            // own, negative ones included. For example, a listener built with id 42 behaves
            // exactly like one built with 29.
            default:
                xj1.f(quranPagesActivity, "this$0");
                quranPagesActivity.saveOverlayColor(11, "overlay.color.");
                return;
        }
    }
}
