/*
 * Supplies one shared MapNode whose attach, clear and remove callbacks each pass straight to the
 * interface's DefaultImpls, so the node adds no behaviour of its own.
 */
package app.streetview;

import com.google.maps.android.compose.MapNode;

public final class NoOpMapNode implements MapNode {
  public static final NoOpMapNode INSTANCE = new NoOpMapNode();

  @Override // com.google.maps.android.compose.MapNode
  public final void onAttached() {
    MapNode.DefaultImpls.onAttached(this);
  }

  @Override // com.google.maps.android.compose.MapNode
  public final void onCleared() {
    MapNode.DefaultImpls.onCleared(this);
  }

  @Override // com.google.maps.android.compose.MapNode
  public final void onRemoved() {
    MapNode.DefaultImpls.onRemoved(this);
  }
}
