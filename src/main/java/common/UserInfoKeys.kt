package common

/** Names of the user's fields in the user info handed to web pages. */
object UserInfoKeys {
    const val HEAD_IMG_URL = "headImgUrl"
    const val CITY_NAME = "cityName"
    const val USER_ROLE = "userRole"
}
