/*
 * Shows a horizontal, one-page-at-a-time pager of PicModel images, where each image can be
 * collected into LitePal or downloaded to the app's picture folder. The start function passes the
 * tapped model and the whole list as Parcelable extras, and init builds the pager from them. The
 * collect icon is worked out from the database through isUncollected, once at start and again
 * whenever scrolling settles. Tapping it saves or deletes records by wallpaperId. The download
 * button only asks for storage permission and then calls showVideoAd; downloadPic runs only from
 * adCloseCallBack, which fetches whichever page is visible at that moment.
 */
package cyteria.com.zqjlwushb.activity

import android.Manifest
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.doris.media.picker.utils.PermissionUtils
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.rxjava.rxlife.RxLife
import rxhttp.wrapper.param.RxHttp
import java.io.File
import cyteria.com.zqjlwushb.App
import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.util.FileUtils
import cyteria.com.zqjlwushb.ad.AdActivity
import cyteria.com.zqjlwushb.adapter.PicDetailAdapter
import cyteria.com.zqjlwushb.entity.PicModel
import org.jetbrains.anko.internals.AnkoInternals
import org.litepal.LitePal

class PicDetailActivity:AdActivity() {
    private val models= arrayListOf<PicModel>()
    private lateinit var adapter: PicDetailAdapter
    private lateinit var layoutManager: LinearLayoutManager
    override fun adCloseCallBack() {
        super.adCloseCallBack()
        val topBar = findViewById<QMUITopBarLayout>(R.id.topBar)
        // Posted to the top bar's queue, so the visible-position lookup runs on the main thread
        // after pending layout work.
        topBar.post {
         val position = layoutManager.findFirstVisibleItemPosition()
            // findFirstVisibleItemPosition returns -1 (NO_POSITION) when nothing is shown, and
            // this range check rejects that value.
            if(position in 0 until adapter.itemCount) {
                val model = adapter.getItem(layoutManager.findFirstVisibleItemPosition())
                downloadPic(model.img)
            }else {
                showErrorTip(findViewById(R.id.topBar),"操作异常")
            }

        }
    }

    companion object {
        fun start(context: Context?,model: PicModel,models:ArrayList<PicModel>) {
            if(context!=null){
                AnkoInternals.internalStartActivity(context,PicDetailActivity::class.java, arrayOf(Pair("model",model),Pair("models",models)))
            }

        }
    }
    private fun downloadPic(url:String) {
        showLoading("正在下载..")
        val picDir = App.getContext().getPicDir()
        // keeps the last path segment of the url as the file name
        val subUrl = url.substring(url.lastIndexOf("/"))
        val path = "$picDir/$subUrl"
        val picFile = File(path)
        // Any file already at this path counts as downloaded; nothing is fetched and the content
        // is not compared.
        if(picFile.exists()){
            hideLoading()
            showSuccessTip(findViewById(R.id.topBar),"图片已下载~")
        }else {
            RxHttp.get(url)
                .asDownload(path)
                .to(RxLife.toMain(this))
                .subscribe({
                    hideLoading()
                    // The gallery is notified only if the file is really on disk, but the success
                    // tip shows either way.
                    if(picFile.exists()){
                        FileUtils.notifyGallery(this,path)
                    }
                    showSuccessTip(findViewById(R.id.topBar),"下载成功~")

                },{
                    hideLoading()
                    showErrorTip(findViewById(R.id.topBar),"下载失败！")
                })
        }
    }

    override fun init() {
        val model = intent.getParcelableExtra<PicModel>("model")
        val models = intent.getParcelableArrayListExtra<PicModel>("models")
        // Missing extras or an empty list close the screen at once, before any view or lateinit
        // field is set up.
        if(models==null||models.isEmpty()||model==null) {
            finish()
            return
        }
            this@PicDetailActivity.models.addAll(models)
            findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().setOnClickListener {
                doOnBackPressed()
            }
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            adapter= PicDetailAdapter()
            findViewById<RecyclerView>(R.id.recycler_pic).layoutManager=layoutManager
            findViewById<RecyclerView>(R.id.recycler_pic).adapter=adapter
            PagerSnapHelper().attachToRecyclerView(findViewById(R.id.recycler_pic))
            adapter.setList(this@PicDetailActivity.models)
            // indexOf depends on PicModel equality, because model and models are unparceled
            // separately. A result of -1 skips the first scroll and the first icon update.
            val indexOf = this@PicDetailActivity.models.indexOf(model)
            if(indexOf in 0 until this@PicDetailActivity.models.size) {
                findViewById<RecyclerView>(R.id.recycler_pic).scrollToPosition(indexOf)
                // collectionw marks a picture with no stored record, and collection marks one that
                // is saved.
                if(isUncollected(model.wallpaperId.toString())) {
                    findViewById<QMUIAlphaImageButton>(R.id.ib_collect).setImageResource(R.drawable.collectionw)
                }else {
                    findViewById<QMUIAlphaImageButton>(R.id.ib_collect).setImageResource(R.drawable.collection)
                }
            }
            findViewById<RecyclerView>(R.id.recycler_pic).addOnScrollListener(object :RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                   // The check runs only when scrolling stops. PagerSnapHelper has then settled on
                   // one page, so the first visible item is the page on screen.
                   if(newState== RecyclerView.SCROLL_STATE_IDLE) {
                       val position = layoutManager.findFirstVisibleItemPosition()
                       if( position in 0 until adapter.itemCount) {
                           val item = adapter.getItem(layoutManager.findFirstVisibleItemPosition())
                           if(isUncollected(item.wallpaperId.toString())) {
                               findViewById<QMUIAlphaImageButton>(R.id.ib_collect).setImageResource(R.drawable.collectionw)
                           }else {
                               findViewById<QMUIAlphaImageButton>(R.id.ib_collect).setImageResource(R.drawable.collection)
                           }
                       }

                   }
                }
            })
            findViewById<QMUIAlphaImageButton>(R.id.ib_load).setOnClickListener {
                // Only onGranted is handled, so a denied request leaves the screen unchanged.
                PermissionUtils.requestPermissions(this@PicDetailActivity.mActivity.supportFragmentManager,this@PicDetailActivity.mActivity,App.getContext().getString(R.string.acc_per_reason),object :PermissionUtils.Callback{
                    override fun onGranted() {
                        showVideoAd()
                    }
                },Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            }
            findViewById<QMUIAlphaImageButton>(R.id.ib_collect).setOnClickListener {
                val position = layoutManager.findFirstVisibleItemPosition()
                if(position in 0 until adapter.itemCount) {
                    val item = adapter.getItem(layoutManager.findFirstVisibleItemPosition())
                    val wallpId = item.wallpaperId.toString()
                   // isUncollected is true when no record exists, so this branch stores the picture
                   // and the else branch removes every record with that wallpaperId.
                   if(isUncollected(wallpId)) {
                       //收藏
                       findViewById<QMUIAlphaImageButton>(R.id.ib_collect).setImageResource(R.drawable.collection)
                       // save() inserts the visible PicModel as a new LitePal row.
                       item.save()
                   }else {
                       //取消收藏
                       findViewById<QMUIAlphaImageButton>(R.id.ib_collect).setImageResource(R.drawable.collectionw)
                       // Every row with this wallpaperId is removed together, so duplicate saves
                       // are cleared in one tap.
                       LitePal.deleteAll(PicModel::class.java, "wallpaperId=?", wallpId)
                   }
                }else {
                    showErrorTip(findViewById(R.id.topBar),"操作异常")
                }

            }
    }
    // true when no saved record exists for the wallpaper
    private fun isUncollected(wallpId:String) :Boolean{
        // The id is bound as a string argument to the SQL condition, and a null result is treated
        // the same as an empty one.
        val models = LitePal.where("wallpaperId=?", wallpId).find(PicModel::class.java)
        return models==null||models.isEmpty()
    }

    override fun getLayoutResId()=R.layout.pic_detail_activity
}
