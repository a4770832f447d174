/*
 * Reads and writes SearchPaintingPageResponseDataObject<T> JSON with Moshi, with T's element type
 * supplied as the single entry of types. fromJson collects known keys into locals, tracking in
 * mask0 which of the ten constructor fields appeared and in mask1 whether list appeared. It then
 * builds the object directly when all ten appeared, or else through the class's synthetic defaults
 * constructor, found by reflection and cached in constructorRef, and sets list last. toJson writes
 * every property back in a fixed order.
 */
package com.zenvetia.calligraphy.ui.bbs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zenvetia.calligraphy.ui.bbs.postdetail.PublicClassEntity
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class SearchPaintingPageResponseDataObjectJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<SearchPaintingPageResponseDataObject<T>>() {
  /**
   * Runs before the property initializers below, so a wrong type count fails here with a clear
   * message instead of at types[0].
   */
  init {
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  /**
   * selectName returns a name's index in this list, which picks the when branch in fromJson;
   * unknown names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageNum", "pageSize", "size",
      "total", "isLastPage", "listInfo", "courseAd", "resultType", "listDynasty", "listAuthor",
      "list")

  /**
   * Shared by all six Int properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "pageNum")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isLastPage")

  /**
   * listInfoAdapter and listAdapter both read List<T>, with T taken from types[0].
   */
  private val listInfoAdapter: JsonAdapter<List<T>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "listInfo")

  private val courseAdAdapter: JsonAdapter<PublicClassEntity> =
      moshi.adapter(PublicClassEntity::class.java, emptySet(), "courseAd")

  private val listDynastyAdapter: JsonAdapter<List<DynastyId>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
              DynastyId::class.java), emptySet(), "listDynasty")

  private val listAuthorAdapter: JsonAdapter<List<AuthorId>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
              AuthorId::class.java), emptySet(), "listAuthor")

  private val listAdapter: JsonAdapter<List<T>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "list")

  /**
   * Holds the synthetic defaults constructor, looked up on first need and then reused; volatile so
   * the cached value is seen across threads.
   */
  @Volatile
  private var constructorRef: Constructor<SearchPaintingPageResponseDataObject<T>>? = null

  override fun fromJson(reader: JsonReader): SearchPaintingPageResponseDataObject<T> {
    // These are placeholder starting values. For a field missing from the JSON, its bit in mask0
    // stays set, so the defaults constructor ignores the value passed and uses the class default.
    var pageNum: Int? = 0
    var pageSize: Int? = 0
    var size: Int? = 0
    var total: Int? = 0
    var isLastPage: Boolean? = false
    var listInfo: List<T>? = null
    var courseAd: PublicClassEntity? = null
    var resultType: Int? = 0
    var listDynasty: List<DynastyId>? = null
    var listAuthor: List<AuthorId>? = null
    var list: List<T>? = null
    // mask0 starts with all 32 bits set. Each of the ten constructor fields clears its own bit
    // when its key is read, from pageNum at bit 0 through listAuthor at bit 9. mask1 bit 0 only
    // records that list was seen, since list is not a constructor parameter. A repeated key
    // overwrites the earlier value.
    var mask0 = -1
    var mask1 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Non-null Int and Boolean fields throw on JSON null; the lists and courseAd accept
          // null.
          pageNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageNum", "pageNum",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
              "pageSize", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isLastPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLastPage",
              "isLastPage", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          listInfo = listInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          courseAd = courseAdAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          resultType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultType",
              "resultType", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          listDynasty = listDynastyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          listAuthor = listAuthorAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          list = listAdapter.fromJson(reader)
          mask1 = mask1 or 0x1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals 0xfffffc00 exactly when bits 0 to 9 are all cleared, meaning every constructor
    // field was present. For example, JSON with only pageNum and list leaves mask0 at 0xfffffffe,
    // so the reflective path runs and the other nine fields take their defaults.
    val result = if (mask0 == 0xfffffc00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SearchPaintingPageResponseDataObject<T>(
          pageNum = pageNum as Int,
          pageSize = pageSize as Int,
          size = size as Int,
          total = total as Int,
          isLastPage = isLastPage as Boolean,
          listInfo = listInfo,
          courseAd = courseAd,
          resultType = resultType as Int,
          listDynasty = listDynasty,
          listAuthor = listAuthor
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          (SearchPaintingPageResponseDataObject::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, List::class.java, PublicClassEntity::class.java,
          Int::class.javaPrimitiveType, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<SearchPaintingPageResponseDataObject<T>>).also { this.constructorRef = it }
      // The constructor's trailing parameters take mask0, whose set bits pick the defaulted
      // arguments, and null for the marker.
      localConstructor.newInstance(pageNum, pageSize, size, total, isLastPage, listInfo, courseAd,
          resultType, listDynasty, listAuthor, mask0, null)
    }.apply {
      // list is assigned afterwards only when its key appeared, even as JSON null; otherwise the
      // object keeps whatever list value it was built with.
      if (mask1 != 0) {
        this.list = list
      }
    }
    return result
  }

  /**
   * Always writes all eleven names in a fixed order. A null value_ throws, so callers that may
   * pass null need nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SearchPaintingPageResponseDataObject<T>?): Unit = with(writer) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("pageNum")
    intAdapter.toJson(writer, value_.pageNum)
    name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    name("size")
    intAdapter.toJson(writer, value_.size)
    name("total")
    intAdapter.toJson(writer, value_.total)
    name("isLastPage")
    booleanAdapter.toJson(writer, value_.isLastPage)
    name("listInfo")
    listInfoAdapter.toJson(writer, value_.listInfo)
    name("courseAd")
    courseAdAdapter.toJson(writer, value_.courseAd)
    name("resultType")
    intAdapter.toJson(writer, value_.resultType)
    name("listDynasty")
    listDynastyAdapter.toJson(writer, value_.listDynasty)
    name("listAuthor")
    listAuthorAdapter.toJson(writer, value_.listAuthor)
    name("list")
    listAdapter.toJson(writer, value_.list)
    endObject()
  }

  /**
   * 58 is only an initial capacity for the builder.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("SearchPaintingPageResponseDataObject").append(')')
  }
}
