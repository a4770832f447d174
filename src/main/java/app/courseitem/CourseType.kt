/*
 * Maps two course categories to the integer type codes they carry.
 */
package app.courseitem

enum class CourseType(val type: Int){
  TYPE_PAINTING(15),
  TYPE_ZHOUYI(21);
}
