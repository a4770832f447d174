/*
 * Lets a developer try the advertise view by hand. Each of three buttons parses one hard-coded
 * JSON array into AdvertiseDataObject items and passes the items to showAdvertises. showAdvertises
 * caps the item count by the style of the first item and gives that leading slice to
 * advertiseView. onCreate inflates the binding, starts famousView's load, sets the content view,
 * wires the buttons and clears three action properties of the advertise view. Every handler reads
 * binding, so nothing can run before onCreate has assigned it.
 */
package com.zenvetia.dailystudy

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.common.JsonUtils
import com.google.gson.reflect.TypeToken
import com.zenvetia.appblogic.databinding.ActivityForTestBinding
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseDataObject

class AndroidTestActivity : AppCompatActivity() {

    /**
     * Assigned only in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityForTestBinding

    /**
     * One-line JSON array of six objects, each with an empty pageParam and style "2". The tabs and
     * spaces are whitespace between tokens and do not change the parsed result. With style 2 and
     * six items, the cap of 12 is not reached, so all six are shown.
     */
    private val testOne = "[{" +
            " \t\t\"directType\": 2," +
            " \t\t\"experienceCourseId\": null," +
            " \t\t\"h5Url\": null," +
            " \t\t\"id\": 551," +
            " \t\t\"pageParam\": {}," +
            " \t\t\"pagePath\": \"creditPage\"," +
            " \t\t\"positionPic\": \"https://test-assets.example/freestudy/6da7f15886964297969a966f64c31014.jpeg\"," +
            " \t\t\"style\": \"2\"" +
            " \t}, {" +
            " \t\t\"directType\": 2," +
            " \t\t\"experienceCourseId\": null," +
            " \t\t\"h5Url\": null," +
            " \t\t\"id\": 552," +
            " \t\t\"pageParam\": {}," +
            " \t\t\"pagePath\": \"indexOfMall\"," +
            " \t\t\"positionPic\": \"https://test-assets.example/freestudy/c8143f7faf7a4b62b67dd52fc83adb5a.jpeg\"," +
            " \t\t\"style\": \"2\"" +
            " \t}, {" +
            " \t\t\"directType\": 2," +
            " \t\t\"experienceCourseId\": null," +
            " \t\t\"h5Url\": null," +
            " \t\t\"id\": 552," +
            " \t\t\"pageParam\": {}," +
            " \t\t\"pagePath\": \"indexOfMall\"," +
            " \t\t\"positionPic\": \"https://test-assets.example/freestudy/c8143f7faf7a4b62b67dd52fc83adb5a.jpeg\"," +
            " \t\t\"style\": \"2\"" +
            " \t}, {" +
            " \t\t\"directType\": 2," +
            " \t\t\"experienceCourseId\": null," +
            " \t\t\"h5Url\": null," +
            " \t\t\"id\": 552," +
            " \t\t\"pageParam\": {}," +
            " \t\t\"pagePath\": \"indexOfMall\"," +
            " \t\t\"positionPic\": \"https://test-assets.example/freestudy/c8143f7faf7a4b62b67dd52fc83adb5a.jpeg\"," +
            " \t\t\"style\": \"2\"" +
            " \t} ,{" +
            " \t\t\"directType\": 2," +
            " \t\t\"experienceCourseId\": null," +
            " \t\t\"h5Url\": null," +
            " \t\t\"id\": 552," +
            " \t\t\"pageParam\": {}," +
            " \t\t\"pagePath\": \"indexOfMall\"," +
            " \t\t\"positionPic\": \"https://test-assets.example/freestudy/c8143f7faf7a4b62b67dd52fc83adb5a.jpeg\"," +
            " \t\t\"style\": \"2\"" +
            " \t}, {" +
            " \t\t\"directType\": 2," +
            " \t\t\"experienceCourseId\": null," +
            " \t\t\"h5Url\": null," +
            " \t\t\"id\": 552," +
            " \t\t\"pageParam\": {}," +
            " \t\t\"pagePath\": \"indexOfMall\"," +
            " \t\t\"positionPic\": \"https://test-assets.example/freestudy/c8143f7faf7a4b62b67dd52fc83adb5a.jpeg\"," +
            " \t\t\"style\": \"2\"" +
            " \t}]"

    /**
     * Array of three identical objects whose pageParam holds a skuId. The leading space and
     * newline are whitespace before the opening bracket. With style 1 and three items, the cap of
     * 6 is not reached, so all three are shown.
     */
    private val testTwo = " \n" +
            "[{" +
            "\n \t\t\"directType\": 2," +
            "\n \t\t\"experienceCourseId\": null," +
            "\n \t\t\"h5Url\": null," +
            "\n \t\t\"id\": 691," +
            "\n \t\t\"pageParam\": {" +
            "\n \t\t\t\"skuId\": \"1\"" +
            "\n \t\t}," +
            "\n \t\t\"pagePath\": \"memberPage\"," +
            "\n \t\t\"positionPic\": \"https://test-assets.example/freestudy/3b1c8c4074ac46a3b93c7076cf8512d7.png\"," +
            "\n \t\t\"style\": \"1\"" +
            "\n \t}," +
            "{" +
            "\n \t\t\"directType\": 2," +
            "\n \t\t\"experienceCourseId\": null," +
            "\n \t\t\"h5Url\": null," +
            "\n \t\t\"id\": 691," +
            "\n \t\t\"pageParam\": {" +
            "\n \t\t\t\"skuId\": \"1\"" +
            "\n \t\t}," +
            "\n \t\t\"pagePath\": \"memberPage\"," +
            "\n \t\t\"positionPic\": \"https://test-assets.example/freestudy/3b1c8c4074ac46a3b93c7076cf8512d7.png\"," +
            "\n \t\t\"style\": \"1\"" +
            "\n \t}," +
            "{" +
            "\n \t\t\"directType\": 2," +
            "\n \t\t\"experienceCourseId\": null," +
            "\n \t\t\"h5Url\": null," +
            "\n \t\t\"id\": 691," +
            "\n \t\t\"pageParam\": {" +
            "\n \t\t\t\"skuId\": \"1\"" +
            "\n \t\t}," +
            "\n \t\t\"pagePath\": \"memberPage\"," +
            "\n \t\t\"positionPic\": \"https://test-assets.example/freestudy/3b1c8c4074ac46a3b93c7076cf8512d7.png\"," +
            "\n \t\t\"style\": \"1\"" +
            "\n \t}" +
            "\n \t]"

    /**
     * Array of five objects in which only the first has style "2" and a productSpuId in pageParam;
     * the other four have style "1". showAdvertises looks only at the first item, so the style 2
     * cap of 12 applies and all five items are shown.
     */
    private val testThree = "[{\n" +
            "\t\"directType\": 2,\n" +
            "\t\"experienceCourseId\": null,\n" +
            "\t\"h5Url\": null,\n" +
            "\t\"id\": 672,\n" +
            "\t\"pageParam\": {\n" +
            "\t\t\"productSpuId\": \"734\"\n" +
            "\t},\n" +
            "\t\"pagePath\": \"actualProductDetail\",\n" +
            "\t\"positionPic\": \"https://test-assets.example/freestudy/71732d22168f486d90244eb2f5f7e280.jpeg\",\n" +
            "\t\"style\": \"2\"\n" +
            "}, {\n" +
            "\t\"directType\": 2,\n" +
            "\t\"experienceCourseId\": null,\n" +
            "\t\"h5Url\": null,\n" +
            "\t\"id\": 693,\n" +
            "\t\"pageParam\": {},\n" +
            "\t\"pagePath\": \"indexOfMall\",\n" +
            "\t\"positionPic\": \"https://test-assets.example/freestudy/4496bce6cbca46bd9132ab8e77798282.jpg\",\n" +
            "\t\"style\": \"1\"\n" +
            "}, {\n" +
            "\t\"directType\": 2,\n" +
            "\t\"experienceCourseId\": null,\n" +
            "\t\"h5Url\": null,\n" +
            "\t\"id\": 694,\n" +
            "\t\"pageParam\": {},\n" +
            "\t\"pagePath\": \"indexOfMall\",\n" +
            "\t\"positionPic\": \"https://test-assets.example/freestudy/3c5c0b3fdff34fad836215a998057b0d.jpg\",\n" +
            "\t\"style\": \"1\"\n" +
            "}, {\n" +
            "\t\"directType\": 2,\n" +
            "\t\"experienceCourseId\": null,\n" +
            "\t\"h5Url\": null,\n" +
            "\t\"id\": 695,\n" +
            "\t\"pageParam\": {},\n" +
            "\t\"pagePath\": \"indexOfMall\",\n" +
            "\t\"positionPic\": \"https://test-assets.example/freestudy/4ca6f0f01a1e4b42af200aa79e706cee.jpg\",\n" +
            "\t\"style\": \"1\"\n" +
            "}, {\n" +
            "\t\"directType\": 2,\n" +
            "\t\"experienceCourseId\": null,\n" +
            "\t\"h5Url\": null,\n" +
            "\t\"id\": 696,\n" +
            "\t\"pageParam\": {},\n" +
            "\t\"pagePath\": \"indexOfMall\",\n" +
            "\t\"positionPic\": \"https://test-assets.example/freestudy/1aee49be3a37425fb05ae7d70c1916da.jpg\",\n" +
            "\t\"style\": \"1\"\n" +
            "}]\n"

    /**
     * The anonymous TypeToken subclass keeps the full List<AdvertiseDataObject> type at runtime,
     * which erasure would otherwise lose, so the elements are parsed as AdvertiseDataObject.
     */
    private fun onTestOneClicked(view: View?) {
        showAdvertises(JsonUtils.jsonToList(testOne, object : TypeToken<List<AdvertiseDataObject>>() {}))
    }

    private fun onTestTwoClicked(view: View?) {
        showAdvertises(JsonUtils.jsonToList(testTwo, object : TypeToken<List<AdvertiseDataObject>>() {}))
    }


    private fun onTestThreeClicked(view: View?) {
        showAdvertises(JsonUtils.jsonToList(testThree,
            object : TypeToken<List<AdvertiseDataObject>>() {}))
    }

    /**
     * The list must not be empty, because it[0] throws IndexOutOfBoundsException on an empty list.
     * The container is made visible before the items are chosen.
     */
    fun showAdvertises(it: List<AdvertiseDataObject>) {
        binding.advertiseContainer.visibility = View.VISIBLE
        // Style 1 shows at most 6 items, style 2 at most 12.
        val max = when(it[0].style) {
            1 -> if (it.size > 6) {
                6
            } else {
                it.size
            }
            2 -> if (it.size > 12) {
                12
            } else {
                it.size
            }
            else -> it.size
        }
        // subList returns a view of the first max items that is backed by the passed list rather
        // than a copy.
        val list = it.subList(0, max)
        binding.advertiseView.showAds(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView so that its root view can be installed as
        // the content.
        this.binding = ActivityForTestBinding.inflate(layoutInflater)
        // Passes the activity's lifecycleScope, whose coroutines are cancelled when the activity
        // is destroyed.
        binding.famousView.getDataByIds(lifecycleScope)
        setContentView(this.binding.root)

        // Each button forwards the clicked view to its handler, which parses its own JSON string
        // again on every click.
        this.binding.btnTestOne.setOnClickListener {
            onTestOneClicked(it)
        }
        this.binding.btnTestTwo.setOnClickListener {
            onTestTwoClicked(it)
        }
        this.binding.btnTestThree.setOnClickListener {
            onTestThreeClicked(it)
        }
        // All three action properties of the advertise view are set to null after the buttons are
        // wired and before any click can show ads.
        this.binding.advertiseView.actionH5 = null
        this.binding.advertiseView.actionNative = null
        this.binding.advertiseView.actionSign = null
    }



}
