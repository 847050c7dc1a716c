// Vendored SoulPlanet module (source missing), stand-in for its tag adapter: creates and binds the planet's tag views.
package tagcloud;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.peldeno.diandian.widget.soulplanet.view.SoulPlanetsView;

public abstract class TagsAdapter {

    private SoulPlanetsView planet;

    public abstract int getItemCount();

    public abstract int getItemViewType(int position);

    public abstract View createView(Context context, int type, ViewGroup parent);

    public abstract void bindView(View view, int position);

    public abstract Object getItem(int position);

    public void attach(SoulPlanetsView planet) {
        this.planet = planet;
    }

    /** Rebuilds the tags of the planet showing this adapter. */
    public void notifyDataSetChanged() {
        if (planet != null) planet.setAdapter(this);
    }
}
