/*
 * Lets the user pick pictures from the device's MediaStore, grouped by bucket into albums shown in
 * a horizontal strip above a three-column grid. It then copies the chosen pictures into a fixed
 * folder and starts ProcessingActivity. loadAlbums fills the shared static albums list and hands
 * the same Album objects to the grid adapter, so selection flags set in the grid are read back
 * when Done is pressed. Albums load in onCreate when either storage permission is already granted,
 * and otherwise from onRequestPermissionsResult. The Done work runs after a short delay through a
 * Handler, and onDestroy drops that pending run.
 */
package com.belnolia.exampledemo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.photoslideshow.lovephotovideomaker.R;
import com.belnolia.exampledemo.encoding.ImageInfo;
import com.belnolia.exampledemo.gallery.AlbumAdapter;
import com.belnolia.exampledemo.gallery.PhotoAdapter;
import com.belnolia.exampledemo.model.Album;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class PictureSelectActivity extends BaseActivity {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.rv_picture)
    RecyclerView rvPicture;
    @BindView(R.id.txt_done)
    TextView txtDone;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    /**
     * Static, so it outlives the activity and is shared by every instance; loadAlbums clears and
     * refills it, and index 0 is the album it marks selected.
     */
    public static ArrayList<Album> albums = new ArrayList<>();
    private AlbumAdapter albumAdapter;
    /**
     * Package-visible because the Done runnable reads its albums list; loadAlbums sets its
     * selectedAlbum to 0, matching the album it marks selected.
     */
    PhotoAdapter pictureAdapter;
    private AdView adView;
    /**
     * Receives one ImageInfo per copied picture through addItem, in copy order.
     */
    private App imageRepository;
    private Handler handler;
    /**
     * Kept so onDestroy can remove the Done work if the activity goes away during the 100 ms
     * delay.
     */
    private Runnable pendingRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bgcxhbxnx);
        ButterKnife.bind(this);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        txtTitle.setText("Select Pictures");
        handler = new Handler();
        imageRepository = App.getInstance();

        albumAdapter = new AlbumAdapter(albums, this, new ProgressUpdateListener(this));
        // The album strip scrolls horizontally, one album per item, while the picture grid below
        // uses three columns.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rvData.setLayoutManager(gridLayoutManager);
        rvData.setAdapter(albumAdapter);

        pictureAdapter = new PhotoAdapter(this);

        GridLayoutManager layoutManager = new GridLayoutManager(PictureSelectActivity.this, 3);

        rvPicture.setLayoutManager(layoutManager);
        rvPicture.setAdapter(pictureAdapter);

        // Albums load right away when either storage permission is granted; the request path below
        // is taken only when both are denied.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            if (!ActivityCompat.shouldShowRequestPermissionRationale(PictureSelectActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || !ActivityCompat.shouldShowRequestPermissionRationale(PictureSelectActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {

                // Request code 100 is the value onRequestPermissionsResult matches before
                // reloading the albums.
                ActivityCompat.requestPermissions(PictureSelectActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            }
        } else {
            loadAlbums();
        }
    }


    @OnClick({R.id.txt_done, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.txt_done:
                // Done stays hidden while the work is pending and is made visible again only on
                // the two failure paths, so it cannot start a second run meanwhile; on success the
                // activity finishes.
                txtDone.setVisibility(View.GONE);
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.erwfshj,
                        (ViewGroup) findViewById(R.id.toast_layout));
                TextView text = (TextView) layout.findViewById(R.id.txt_msg);
                Toast toast = new Toast(getApplicationContext());
                toast.setDuration(Toast.LENGTH_LONG);
                text.setText(" Please wait...");
                toast.setView(layout);
                toast.show();

                // The handler was created on the main thread, so this runs there too, 100 ms after
                // the click and after the toast is queued; the decoding and copying below block
                // the UI while they run.
                handler.postDelayed(pendingRunnable = new Runnable() {
                    public void run() {

                        // Walks every album, not just the one on screen, so pictures picked across
                        // albums are all collected, in album order and then image order within
                        // each album.
                        ArrayList<String> seletedImagesList = new ArrayList<String>();
                        for (int i = 0; i < pictureAdapter.albums.size(); i++) {
                            for (int j = 0; j < pictureAdapter.albums.get(i).getImages().size(); j++) {
                                if (pictureAdapter.albums.get(i).getImages().get(j).isSelected()) {
                                    seletedImagesList.add(pictureAdapter.albums.get(i).getImages().get(j).getPath());
                                }
                            }
                        }
                        // Fewer than two selected pictures stops here with a toast; with two or
                        // more, every picture is copied before any is registered.
                        if (seletedImagesList.size() >= 2) {
                            for (int i = 0; i < seletedImagesList.size(); i++) {
                                String path = seletedImagesList.get(i);
                                Bitmap bitmap = BitmapFactory.decodeFile(path);
                                // The index, zero-padded to three digits, names the copy: the
                                // fifth picture (i = 4) becomes IMG_004.jpg and the twelfth
                                // IMG_011.jpg; from index 1000 the name grows to four digits. An
                                // existing file with the same name is overwritten.
                                String sub_path = String.format("%03d", i);
                                File myDir = getImageDirectory(PictureSelectActivity.this);
                                String fname = "IMG_" + sub_path + ".jpg";
                                File file = new File(myDir, fname);
                                file.getAbsolutePath();
                                try (FileOutputStream out = new FileOutputStream(file)) {
                                    // Every source is re-encoded as JPEG at quality 100, whatever
                                    // its original format. A picture that cannot be decoded or
                                    // written stops the run before anything is registered.
                                    if (bitmap == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                                        throw new IOException("cannot copy " + path);
                                    }
                                    out.flush();
                                } catch (IOException e) {
                                    // Files already written for earlier indices stay in the
                                    // folder; the user sees which picture failed and can press
                                    // Done again.
                                    txtDone.setVisibility(View.VISIBLE);
                                    Toast.makeText(PictureSelectActivity.this, new File(path).getName() + " could not be copied", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            // Registration rebuilds each path from the folder and index instead of
                            // reusing the copied File, so it must keep the same IMG_%03d.jpg
                            // pattern as the copy loop; with three pictures it adds IMG_000.jpg,
                            // IMG_001.jpg and IMG_002.jpg.
                            for (int i = 0; i < seletedImagesList.size(); i++) {
                                ImageInfo imageInfo = new ImageInfo();
                                imageInfo.path = getImageDirectory(PictureSelectActivity.this) + "/IMG_" + String.format("%03d", i) + ".jpg";
                                imageRepository.addItem(imageInfo);
                            }
                            ArrayList<String> mInputsImagesList = new ArrayList<String>();
                            String rootPath = Environment.getExternalStorageDirectory().toString() + "/" + ".fbdata" + "/info";
                            File imageRoot = new File(rootPath);
                            File[] list = imageRoot.listFiles();

                            for (int j = 0; j < list.length; j++) {
                                File image = list[j];
                                mInputsImagesList.add(image.getName());
                            }

                            // isFinishing keeps ProcessingActivity from being started by an
                            // activity already on its way out; finish then removes this screen so
                            // Back does not return to the selection.
                            if (!isFinishing()) {
                                startActivity(new Intent(PictureSelectActivity.this, ProcessingActivity.class));
                                finish();
                            }
                        } else {
                            txtDone.setVisibility(View.VISIBLE);
                            Toast.makeText(PictureSelectActivity.this, "Select at least 2 images", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, 100);

                break;
        }
    }

    /**
     * Returns the .fbdata/info/Images folder under external storage, creating it and any missing
     * parents; when it already exists mkdirs does nothing and the same folder is returned.
     */
    public static File getImageDirectory(Context context) {
        String rootPath = Environment.getExternalStorageDirectory().toString();
        String appName = context.getString(com.wang.avi.R.string.app_name);
        File externalStroageDir = new File(rootPath, ".fbdata/info/Images");
        externalStroageDir.mkdirs();
        boolean exists = externalStroageDir.exists();
        return externalStroageDir;
    }

    /**
     * Per-row flag used only inside loadAlbums, reset for each cursor row.
     */
    boolean albumFound;
    /**
     * Rebuilds albums from MediaStore image rows, newest first by DATE_TAKEN, grouping rows by
     * bucket display name in the order each bucket is first met. It notifies both adapters, so it
     * runs on the main thread, as both of its callers do.
     */
    public ArrayList<Album> loadAlbums() {
        albums.clear();
        Uri allImagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

        Cursor cursor = getApplicationContext().getContentResolver()
                .query(allImagesUri, projection, null, null,
                        MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC");

        // albumIndex keeps its last value between rows but is only read when albumFound was set
        // for the current row.
        int albumIndex = 0;
        int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        int column_bucket_display_name = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        while (cursor.moveToNext()) {
            String absolutePath = cursor.getString(column_index_data);
            albumFound = false;

            // Linear search by name; an album with a null name never matches, so every image with
            // no bucket name gets an album of its own. Rows from buckets A, B, A give album A with
            // two images and album B with one.
            for (int i = 0; i < albums.size(); i++) {

                if (albums.get(i).getName() != null && albums.get(i).getName().equals(cursor.getString(column_bucket_display_name))) {
                    albumFound = true;
                    albumIndex = i;
                    break;
                } else {
                    albumFound = false;
                }
            }


            if (albumFound) {

                // The existing list is copied, extended and set back, so images keep cursor order
                // within their album.
                ArrayList<Album.AlbumImage> album_images = new ArrayList<>();
                album_images.addAll(albums.get(albumIndex).getImages());
                album_images.add(new Album.AlbumImage(false, absolutePath));
                albums.get(albumIndex).setImages(album_images);

            } else {

                ArrayList<Album.AlbumImage> album_images = new ArrayList<>();
                album_images.add(new Album.AlbumImage(false, absolutePath));
                Album album = new Album();
                album.setName(cursor.getString(column_bucket_display_name));
                album.setImages(album_images);
                albums.add(album);
            }
        }
        cursor.close();

        // Move the camera album to the front of the list
        for (int i = 0; i < albums.size(); i++) {
            // Only the first album named camera in any letter case moves: [Download, Screenshots,
            // Camera] becomes [Camera, Download, Screenshots], and the other albums keep their
            // relative order.
            if (albums.get(i).getName() != null && albums.get(i).getName().equalsIgnoreCase("camera")) {
                Album album = albums.get(i);
                albums.remove(i);
                albums.add(0, album);
                break;
            }
        }

        // With no images on the device there is no album to select, and both lists stay empty.
        if (!albums.isEmpty()) {
            albums.get(0).setSelected(true);
        }
        albumAdapter.notifyDataSetChanged();

        // The grid starts on album 0, the one just marked selected, which after the move above is
        // the camera album when one exists.
        pictureAdapter.selectedAlbum = 0;
        // The grid holds the same Album objects as albums, so the selection flags set in the grid
        // are what the Done handler reads. It is cleared first, so a second load does not repeat them.
        pictureAdapter.albums.clear();
        pictureAdapter.albums.addAll(albums);
        pictureAdapter.notifyDataSetChanged();

        return albums;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
        // Removing pendingRunnable drops a Done run still waiting on its delay, so it cannot start
        // ProcessingActivity or show a toast after destroy.
        if (handler != null) {
            handler.removeCallbacks(pendingRunnable);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each granted entry calls loadAlbums and each denied entry shows the toast, so with both
        // granted the albums load twice and the second load replaces the first; with one of each,
        // they load once and the toast also appears.
        if (requestCode == 100) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults.length > 0 && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    loadAlbums();
                } else {
                    Toast.makeText(this, "The app was not allowed to read or " +
                            "write to your storage. Hence, it cannot function properly. Please consider " +
                            "granting it this permission", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
