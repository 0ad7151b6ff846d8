/*
 * Connects a StartHengActivity to its layout with Butter Knife. bind first lets the parent binder
 * handle its fields, then looks up each required view by resource id, casts it to the type of the
 * matching field on the activity and stores it there. Four of those views also get debounced click
 * listeners that forward taps to toShang, toXia, toJiaoJuan and toBigImg on the same activity.
 * unbind mirrors this: the parent clears its fields first, then every field this binder set is
 * nulled. bind can only succeed once the views exist, because each lookup throws if its id is
 * absent.
 */
package com.dalvirex.jiakaojl.activity.exam;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JK2Activity$$ViewBinder;
import com.dalvirex.jiakaojl.view.imageviewex.ImageViewEx;

/**
 * T is bounded by StartHengActivity so that target exposes every field assigned below, while the
 * parent binder handles the fields it knows about on the same object.
 */
public class StartHengActivity$$ViewBinder<T extends StartHengActivity> extends JK2Activity$$ViewBinder<T> {
  /**
   * Each lookup is a pair of statements. findRequiredView throws, using the quoted description,
   * when the id is not in the hierarchy under source. castView throws, naming the field, when the
   * found view does not match the field's type. A renamed or retyped view in the layout therefore
   * fails here at bind time, not later as a null or a bad cast in activity code.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Inherited views are resolved first, so a missing parent view stops binding before any field
    // of this class is touched.
    super.bind(finder, target, source);

    // One local is reused for every lookup. After its cast it matters only for the four views that
    // also get a click listener.
    View view;
    // Header fields come first; the exam room, tower, head image, examinee and the label/value
    // pairs for name, sex, type and kemu each need their own id.
    view = finder.findRequiredView(source, R.id.tv_exam_room, "field 'tv_exam_room'");
    target.tv_exam_room = finder.castView(view, R.id.tv_exam_room, "field 'tv_exam_room'");
    view = finder.findRequiredView(source, R.id.tv_exam_tower, "field 'tv_exam_tower'");
    target.tv_exam_tower = finder.castView(view, R.id.tv_exam_tower, "field 'tv_exam_tower'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
    target.iv_head = finder.castView(view, R.id.iv_head, "field 'iv_head'");
    view = finder.findRequiredView(source, R.id.tv_examinee, "field 'tv_examinee'");
    target.tv_examinee = finder.castView(view, R.id.tv_examinee, "field 'tv_examinee'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_name_value, "field 'tv_name_value'");
    target.tv_name_value = finder.castView(view, R.id.tv_name_value, "field 'tv_name_value'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tv_sex'");
    target.tv_sex = finder.castView(view, R.id.tv_sex, "field 'tv_sex'");
    view = finder.findRequiredView(source, R.id.tv_sex_value, "field 'tv_sex_value'");
    target.tv_sex_value = finder.castView(view, R.id.tv_sex_value, "field 'tv_sex_value'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    view = finder.findRequiredView(source, R.id.tv_type_value, "field 'tv_type_value'");
    target.tv_type_value = finder.castView(view, R.id.tv_type_value, "field 'tv_type_value'");
    view = finder.findRequiredView(source, R.id.tv_kemu, "field 'tv_kemu'");
    target.tv_kemu = finder.castView(view, R.id.tv_kemu, "field 'tv_kemu'");
    view = finder.findRequiredView(source, R.id.tv_kemu_value, "field 'tv_kemu_value'");
    target.tv_kemu_value = finder.castView(view, R.id.tv_kemu_value, "field 'tv_kemu_value'");
    // scrollView1 and scrollView2 have separate ids and both are required, so a layout carrying
    // only one of them fails at this point.
    view = finder.findRequiredView(source, R.id.scrollView1, "field 'scrollView1'");
    target.scrollView1 = finder.castView(view, R.id.scrollView1, "field 'scrollView1'");
    view = finder.findRequiredView(source, R.id.scrollView2, "field 'scrollView2'");
    target.scrollView2 = finder.castView(view, R.id.scrollView2, "field 'scrollView2'");
    view = finder.findRequiredView(source, R.id.tv_exam_title, "field 'tv_exam_title'");
    target.tv_exam_title = finder.castView(view, R.id.tv_exam_title, "field 'tv_exam_title'");
    // The four ll_option containers and, below, the four option views are bound in a to d order as
    // independent fields. The activity can address each answer row or its content separately.
    view = finder.findRequiredView(source, R.id.ll_optiona, "field 'll_optiona'");
    target.ll_optiona = finder.castView(view, R.id.ll_optiona, "field 'll_optiona'");
    view = finder.findRequiredView(source, R.id.ll_optionb, "field 'll_optionb'");
    target.ll_optionb = finder.castView(view, R.id.ll_optionb, "field 'll_optionb'");
    view = finder.findRequiredView(source, R.id.ll_optionc, "field 'll_optionc'");
    target.ll_optionc = finder.castView(view, R.id.ll_optionc, "field 'll_optionc'");
    view = finder.findRequiredView(source, R.id.ll_optiond, "field 'll_optiond'");
    target.ll_optiond = finder.castView(view, R.id.ll_optiond, "field 'll_optiond'");
    view = finder.findRequiredView(source, R.id.optiona, "field 'optiona'");
    target.optiona = finder.castView(view, R.id.optiona, "field 'optiona'");
    view = finder.findRequiredView(source, R.id.optionb, "field 'optionb'");
    target.optionb = finder.castView(view, R.id.optionb, "field 'optionb'");
    view = finder.findRequiredView(source, R.id.optionc, "field 'optionc'");
    target.optionc = finder.castView(view, R.id.optionc, "field 'optionc'");
    view = finder.findRequiredView(source, R.id.optiond, "field 'optiond'");
    target.optiond = finder.castView(view, R.id.optiond, "field 'optiond'");
    // The time and answer groups each bind a container or label plus a value view; ll_time groups
    // tv_time and tv_time_value by name only, and the lookup does not check nesting.
    view = finder.findRequiredView(source, R.id.ll_time, "field 'll_time'");
    target.ll_time = finder.castView(view, R.id.ll_time, "field 'll_time'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_time_value, "field 'tv_time_value'");
    target.tv_time_value = finder.castView(view, R.id.tv_time_value, "field 'tv_time_value'");
    view = finder.findRequiredView(source, R.id.tv_answer, "field 'tv_answer'");
    target.tv_answer = finder.castView(view, R.id.tv_answer, "field 'tv_answer'");
    view = finder.findRequiredView(source, R.id.tv_answer_value, "field 'tv_answer_value'");
    target.tv_answer_value = finder.castView(view, R.id.tv_answer_value, "field 'tv_answer_value'");
    // checka to checkd are four separate required ids. None is optional, so a layout offering
    // fewer than four choices still has to contain all four.
    view = finder.findRequiredView(source, R.id.checka, "field 'checka'");
    target.checka = finder.castView(view, R.id.checka, "field 'checka'");
    view = finder.findRequiredView(source, R.id.checkb, "field 'checkb'");
    target.checkb = finder.castView(view, R.id.checkb, "field 'checkb'");
    view = finder.findRequiredView(source, R.id.checkc, "field 'checkc'");
    target.checkc = finder.castView(view, R.id.checkc, "field 'checkc'");
    view = finder.findRequiredView(source, R.id.checkd, "field 'checkd'");
    target.checkd = finder.castView(view, R.id.checkd, "field 'checkd'");
    // The columns group has an unnumbered tv_columns plus tv_columns1 to tv_columns10, eleven
    // views in all. The rows group below has only tv_rows1 to tv_rows10, with no unnumbered entry.
    view = finder.findRequiredView(source, R.id.ll_columns, "field 'll_columns'");
    target.ll_columns = finder.castView(view, R.id.ll_columns, "field 'll_columns'");
    view = finder.findRequiredView(source, R.id.tv_columns, "field 'tv_columns'");
    target.tv_columns = finder.castView(view, R.id.tv_columns, "field 'tv_columns'");
    view = finder.findRequiredView(source, R.id.tv_columns1, "field 'tv_columns1'");
    target.tv_columns1 = finder.castView(view, R.id.tv_columns1, "field 'tv_columns1'");
    view = finder.findRequiredView(source, R.id.tv_columns2, "field 'tv_columns2'");
    target.tv_columns2 = finder.castView(view, R.id.tv_columns2, "field 'tv_columns2'");
    view = finder.findRequiredView(source, R.id.tv_columns3, "field 'tv_columns3'");
    target.tv_columns3 = finder.castView(view, R.id.tv_columns3, "field 'tv_columns3'");
    view = finder.findRequiredView(source, R.id.tv_columns4, "field 'tv_columns4'");
    target.tv_columns4 = finder.castView(view, R.id.tv_columns4, "field 'tv_columns4'");
    view = finder.findRequiredView(source, R.id.tv_columns5, "field 'tv_columns5'");
    target.tv_columns5 = finder.castView(view, R.id.tv_columns5, "field 'tv_columns5'");
    view = finder.findRequiredView(source, R.id.tv_columns6, "field 'tv_columns6'");
    target.tv_columns6 = finder.castView(view, R.id.tv_columns6, "field 'tv_columns6'");
    view = finder.findRequiredView(source, R.id.tv_columns7, "field 'tv_columns7'");
    target.tv_columns7 = finder.castView(view, R.id.tv_columns7, "field 'tv_columns7'");
    view = finder.findRequiredView(source, R.id.tv_columns8, "field 'tv_columns8'");
    target.tv_columns8 = finder.castView(view, R.id.tv_columns8, "field 'tv_columns8'");
    view = finder.findRequiredView(source, R.id.tv_columns9, "field 'tv_columns9'");
    target.tv_columns9 = finder.castView(view, R.id.tv_columns9, "field 'tv_columns9'");
    view = finder.findRequiredView(source, R.id.tv_columns10, "field 'tv_columns10'");
    target.tv_columns10 = finder.castView(view, R.id.tv_columns10, "field 'tv_columns10'");
    view = finder.findRequiredView(source, R.id.ll_rows, "field 'll_rows'");
    target.ll_rows = finder.castView(view, R.id.ll_rows, "field 'll_rows'");
    view = finder.findRequiredView(source, R.id.tv_rows1, "field 'tv_rows1'");
    target.tv_rows1 = finder.castView(view, R.id.tv_rows1, "field 'tv_rows1'");
    view = finder.findRequiredView(source, R.id.tv_rows2, "field 'tv_rows2'");
    target.tv_rows2 = finder.castView(view, R.id.tv_rows2, "field 'tv_rows2'");
    view = finder.findRequiredView(source, R.id.tv_rows3, "field 'tv_rows3'");
    target.tv_rows3 = finder.castView(view, R.id.tv_rows3, "field 'tv_rows3'");
    view = finder.findRequiredView(source, R.id.tv_rows4, "field 'tv_rows4'");
    target.tv_rows4 = finder.castView(view, R.id.tv_rows4, "field 'tv_rows4'");
    view = finder.findRequiredView(source, R.id.tv_rows5, "field 'tv_rows5'");
    target.tv_rows5 = finder.castView(view, R.id.tv_rows5, "field 'tv_rows5'");
    view = finder.findRequiredView(source, R.id.tv_rows6, "field 'tv_rows6'");
    target.tv_rows6 = finder.castView(view, R.id.tv_rows6, "field 'tv_rows6'");
    view = finder.findRequiredView(source, R.id.tv_rows7, "field 'tv_rows7'");
    target.tv_rows7 = finder.castView(view, R.id.tv_rows7, "field 'tv_rows7'");
    view = finder.findRequiredView(source, R.id.tv_rows8, "field 'tv_rows8'");
    target.tv_rows8 = finder.castView(view, R.id.tv_rows8, "field 'tv_rows8'");
    view = finder.findRequiredView(source, R.id.tv_rows9, "field 'tv_rows9'");
    target.tv_rows9 = finder.castView(view, R.id.tv_rows9, "field 'tv_rows9'");
    view = finder.findRequiredView(source, R.id.tv_rows10, "field 'tv_rows10'");
    target.tv_rows10 = finder.castView(view, R.id.tv_rows10, "field 'tv_rows10'");
    // gridView and the tileixing container, its text and tv_hint are bound as plain fields with no
    // listener.
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.ll_tileixing, "field 'll_tileixing'");
    target.ll_tileixing = finder.castView(view, R.id.ll_tileixing, "field 'll_tileixing'");
    view = finder.findRequiredView(source, R.id.tv_tileixing, "field 'tv_tileixing'");
    target.tv_tileixing = finder.castView(view, R.id.tv_tileixing, "field 'tv_tileixing'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tv_hint'");
    target.tv_hint = finder.castView(view, R.id.tv_hint, "field 'tv_hint'");
    // From here on, the description passed to findRequiredView also names the click method. A
    // missing view then reports both the field and the handler that could not be wired.
    view = finder.findRequiredView(source, R.id.tv_shang, "field 'tv_shang' and method 'toShang'");
    target.tv_shang = finder.castView(view, R.id.tv_shang, "field 'tv_shang'");
    // The listener goes on the local view, which is the same object just stored in tv_shang.
    // DebouncingOnClickListener calls doClick only for taps it does not suppress as rapid repeats.
    // The View argument is unused because each listener calls one fixed method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is captured by the anonymous listener, so the view keeps a reference to the
        // activity for as long as the listener stays attached.
        target.toShang();
      }
    });
    // tv_xia is wired like tv_shang, with its own listener instance forwarding to toXia.
    view = finder.findRequiredView(source, R.id.tv_xia, "field 'tv_xia' and method 'toXia'");
    target.tv_xia = finder.castView(view, R.id.tv_xia, "field 'tv_xia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toXia();
      }
    });
    // tv_jiaojuan forwards to toJiaoJuan. As with the other listeners, a suppressed repeat tap
    // never reaches the activity.
    view = finder.findRequiredView(source, R.id.tv_jiaojuan, "field 'tv_jiaojuan' and method 'toJiaoJuan'");
    target.tv_jiaojuan = finder.castView(view, R.id.tv_jiaojuan, "field 'tv_jiaojuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toJiaoJuan();
      }
    });
    // The resource id fragment_doexercise_image is stored in the field exe_image. The id and the
    // field name differ, so a search of the layout for exe_image will not find this view.
    view = finder.findRequiredView(source, R.id.fragment_doexercise_image, "field 'exe_image' and method 'toBigImg'");
    target.exe_image = finder.castView(view, R.id.fragment_doexercise_image, "field 'exe_image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBigImg();
      }
    });
  }

  /**
   * Clears every field that bind assigned so the activity stops holding references to its views.
   * The click listeners attached in bind stay on the views, and only the fields are reset.
   */
  @Override
  public void unbind(T target) {
    // Parent fields are released before this class's fields, the same parent-first order bind
    // uses.
    super.unbind(target);

    // The null assignments follow bind's order one for one. A field added to bind needs a matching
    // line here, or it keeps its view after unbind.
    target.tv_exam_room = null;
    target.tv_exam_tower = null;
    target.iv_head = null;
    target.tv_examinee = null;
    target.tv_name = null;
    target.tv_name_value = null;
    target.tv_sex = null;
    target.tv_sex_value = null;
    target.tv_type = null;
    target.tv_type_value = null;
    target.tv_kemu = null;
    target.tv_kemu_value = null;
    target.scrollView1 = null;
    target.scrollView2 = null;
    target.tv_exam_title = null;
    target.ll_optiona = null;
    target.ll_optionb = null;
    target.ll_optionc = null;
    target.ll_optiond = null;
    target.optiona = null;
    target.optionb = null;
    target.optionc = null;
    target.optiond = null;
    target.ll_time = null;
    target.tv_time = null;
    target.tv_time_value = null;
    target.tv_answer = null;
    target.tv_answer_value = null;
    target.checka = null;
    target.checkb = null;
    target.checkc = null;
    target.checkd = null;
    target.ll_columns = null;
    target.tv_columns = null;
    target.tv_columns1 = null;
    target.tv_columns2 = null;
    target.tv_columns3 = null;
    target.tv_columns4 = null;
    target.tv_columns5 = null;
    target.tv_columns6 = null;
    target.tv_columns7 = null;
    target.tv_columns8 = null;
    target.tv_columns9 = null;
    target.tv_columns10 = null;
    target.ll_rows = null;
    target.tv_rows1 = null;
    target.tv_rows2 = null;
    target.tv_rows3 = null;
    target.tv_rows4 = null;
    target.tv_rows5 = null;
    target.tv_rows6 = null;
    target.tv_rows7 = null;
    target.tv_rows8 = null;
    target.tv_rows9 = null;
    target.tv_rows10 = null;
    target.gridView = null;
    target.ll_tileixing = null;
    target.tv_tileixing = null;
    target.tv_hint = null;
    // These last four fields are the views that carry click listeners. Nulling them here leaves
    // those listeners in place on the views.
    target.tv_shang = null;
    target.tv_xia = null;
    target.tv_jiaojuan = null;
    target.exe_image = null;
  }
}
