/*
 * Feedback screen bound to a QuestionViewModel through data binding, with the activity passed in
 * as the view model's QuestionListener so its addPic and back calls land here. On creation it
 * copies an optional lawLoaction extra and uuid into the view model, and sends the user to
 * LoginActivity with request code 999 when uuid is empty. A radio group switches between bug,
 * content and other feedback, showing the document info section only for content. onActivityResult
 * then handles request codes 200 and 300, which set the image path, and 999, which refreshes uuid
 * after login.
 */
package com.evdezo.question

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evdezo.R
import com.evdezo.base.BaseActivity
import com.evdezo.databinding.ActivityQuestionBinding
import com.evdezo.login.LoginActivity
import com.evdezo.utils.PermissionUtils

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class QuestionActivity : BaseActivity(), QuestionListener {

    lateinit var viewModel: QuestionViewModel
    lateinit var bind: ActivityQuestionBinding
    /**
     * Path of the chosen image, assigned only in onActivityResult; as a lateinit, reading it
     * before a result arrives throws.
     */
    lateinit var path: String
    lateinit var lawLoaction: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_question)
        var context = this;
        // The activity is both the context and the listener, so the view model's picker and close
        // requests reach addPic and back below.
        viewModel = QuestionViewModel(context, this)
        bind.viewModel = viewModel
        initView()
        // Only a non-empty extra is copied; a missing or empty one leaves the view model's
        // lawLoaction unchanged.
        if (intent.getStringExtra("lawLoaction") != null) {
            if (!TextUtils.isEmpty(intent.getStringExtra("lawLoaction"))) {
                viewModel.lawLoaction.set(intent.getStringExtra("lawLoaction"))
            }
        }
        // initView has already copied the empty uuid into the view model, so the 999 branch of
        // onActivityResult must read it again after login.
        if (TextUtils.isEmpty(uuid)) {
            Toast.makeText(context, "请先登录", Toast.LENGTH_LONG).show()
            var intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("closed",true)
            startActivityForResult(intent,999)
        }
    }

    private fun initView() {
        setTitle("问题反馈")
        var rbDocumentContent = findViewById<RadioButton>(R.id.rb_content)
        // The change listener is attached after this line, so checking content here does not run
        // it; that is why the white text is set by hand.
        rbDocumentContent.isChecked = true
        findViewById<RadioButton>(R.id.rb_content).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        viewModel.uuid.set(uuid)
        // Each branch sets all three text colors, white for the checked button and bg_login_btn
        // for the others, so the outcome does not depend on the previous choice; the document info
        // section and divider show only for content.
        findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener { group, i ->
            when (i) {
                //bug
                R.id.rb_bug -> {

                    findViewById<LinearLayout>(R.id.ll_document_info).visibility = View.GONE
                    findViewById<View>(R.id.view).visibility = View.GONE
                    findViewById<RadioButton>(R.id.rb_bug).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.white
                        )
                    )
                    findViewById<RadioButton>(R.id.rb_content).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.bg_login_btn
                        )
                    )
                    findViewById<RadioButton>(R.id.rb_other).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.bg_login_btn
                        )
                    )

                }
                //内容
                R.id.rb_content -> {

                    findViewById<LinearLayout>(R.id.ll_document_info).visibility = View.VISIBLE
                    findViewById<View>(R.id.view).visibility = View.VISIBLE
                    findViewById<RadioButton>(R.id.rb_bug).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.bg_login_btn
                        )
                    )
                    findViewById<RadioButton>(R.id.rb_content).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.white
                        )
                    )
                    findViewById<RadioButton>(R.id.rb_other).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.bg_login_btn
                        )
                    )
                }
                //其他
                R.id.rb_other -> {

                    findViewById<LinearLayout>(R.id.ll_document_info).visibility = View.GONE
                    findViewById<View>(R.id.view).visibility = View.GONE
                    findViewById<RadioButton>(R.id.rb_bug).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.bg_login_btn
                        )
                    )
                    findViewById<RadioButton>(R.id.rb_content).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.bg_login_btn
                        )
                    )
                    findViewById<RadioButton>(R.id.rb_other).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.white
                        )
                    )
                }
            }
        }
    }

    override fun addPic() {
        // Returns without opening the picker when isGrantExternalRW returns false; 1 is the code
        // passed to it.
        if (!PermissionUtils.isGrantExternalRW(this, 1)) {
            return
        }
        // Any openable image can be picked, and code 300 routes the result to onActivityResult;
        // the crop-size extras are sent although crop is false.
        val intent = Intent("android.intent.action.GET_CONTENT")

        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"

        intent.putExtra("crop", false)
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", 80)
        intent.putExtra("outputY", 80)
        intent.putExtra("return-data", true)
        startActivityForResult(intent, 300)
    }



    override fun back() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled, so a cancelled pick or login changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 200) {
                // Request 200 carries a file path in the data extra; the !! throws if no intent
                // came back.
                path = data!!.getStringExtra("data")
                Log.e("ddd", "onActivityResult: $path")
                viewModel.picPath.set(path)
                // Memory and disk caching are off so a path that is reused still loads the current
                // file.
                val requestOptions = RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)

                // picPath is already set, but the preview loads only for paths ending in jpg, jpeg
                // or png; for example a.gif is stored yet not shown.
                if (!path.endsWith("jpg")) {
                    if (!path.endsWith("jpeg")) {
                        if (!path.endsWith("png")) {
                            return;
                        }
                    }
                }
                Glide.with(this).load(path).apply(requestOptions).into(findViewById<ImageView>(R.id.imv_add))
            }
            if (requestCode == 300) {
                // uriImg stays null when no intent came back, and that null is passed to
                // getBitmap.
                var uriImg: Uri? = null
                if (data != null) {
                    uriImg = data.data
                }
                val bitmap1 = MediaStore.Images.Media.getBitmap(this.contentResolver, uriImg)
                findViewById<ImageView>(R.id.imv_add).setImageBitmap(bitmap1)
                val externalStorageDirectory = Environment.getExternalStorageDirectory()
                // The copy is named by the current milliseconds under the external storage root,
                // so successive picks get distinct files.
                path =

                    "${externalStorageDirectory.path}/${System.currentTimeMillis()}.png"
                // picPath is updated inside saveBitmapToFile, and only when the write succeeds.
                saveBitmapToFile(bitmap1, path)
            }
            //999
            if (requestCode == 999){
                // Reads the uuid that login stored in sp, defaulting to empty, and pushes it to
                // the view model.
                uuid = sp?.getString("uuid", "")
                viewModel.uuid.set(uuid)
            }

        }
    }

    /**
     * Writes the bitmap as PNG and, once the stream closes, stores filePath in picPath and returns
     * true. A FileNotFoundException returns false and leaves picPath as it was. A null bitmap
     * still creates an empty file and returns true.
     */
    private fun saveBitmapToFile(bitmap: Bitmap?, filePath: String): Boolean {
        val file = File(filePath)
        try {
            val fos = FileOutputStream(file)
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()
            viewModel.picPath.set(filePath)
            return true
        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
            return false
        }

    }
}
