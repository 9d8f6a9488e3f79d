// Stand-in for the Phoenix picture editor's PictureEditActivity (com.guoxiaoxing, not served): shows the
// picture in KEY_FILE_PATH; 完成 saves it, unedited, in the folder of the PHOENIX_OPTION and hands the
// saved file's path back under KEY_FILE_PATH.
package com.guoxiaoxing.phoenix.picker.ui.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import com.guoxiaoxing.phoenix.core.PhoenixOption;

public class PictureEditActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("KEY_FILE_PATH");
        PhoenixOption option = getIntent().getParcelableExtra("PHOENIX_OPTION");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView picture = new ImageView(this);
        picture.setImageBitmap(BitmapFactory.decodeFile(path));
        root.addView(picture, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        TextView done = new TextView(this);
        done.setText("完成");
        done.setPadding(32, 32, 32, 32);
        done.setOnClickListener(v -> {
            try {
                File source = new File(path);
                File saved = new File(option.savePath, "edit_" + source.getName());
                Files.copy(source.toPath(), saved.toPath(), StandardCopyOption.REPLACE_EXISTING);
                setResult(RESULT_OK, new Intent().putExtra("KEY_FILE_PATH", saved.getPath()));
            } catch (Exception e) {
                setResult(RESULT_CANCELED);
            }
            finish();
        });
        root.addView(done);
        setContentView(root);
    }
}
