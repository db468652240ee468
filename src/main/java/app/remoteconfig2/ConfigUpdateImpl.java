/*
 * Value object holding the non-null set of updated config keys. Equality compares that set with
 * the keys of any ConfigUpdate, and the hash mixes the set's hash with a fixed constant, so
 * updates with equal key sets compare equal and hash alike.
 */
package app.remoteconfig2;

import com.google.firebase.remoteconfig.ConfigUpdate;

import java.util.Set;

public final class ConfigUpdateImpl extends ConfigUpdate {
   public final Set updatedKeys;
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else {
         // Any ConfigUpdate is compared through getUpdatedKeys, not only another instance of this
         // class.
         if (obj instanceof ConfigUpdate) {
            boolean matches;
            compare: {
               ConfigUpdate other = (ConfigUpdate)obj;
               if (this.updatedKeys.equals(other.getUpdatedKeys())) {
                  matches = true;
                  break compare;
               }

               matches = false;
            }

            if (matches) {
               return true;
            }
         }

         return false;
      }
   }

   public final Set getUpdatedKeys() {
      return this.updatedKeys;
   }

   public final int hashCode() {
      // XOR with a fixed constant keeps equal sets at equal hashes, as equals requires.
      return this.updatedKeys.hashCode() ^ 1000003;
   }

   public ConfigUpdateImpl(Set updatedKeys) {
      // A null set is rejected here, so equals and hashCode can dereference updatedKeys without a
      // check.
      if (updatedKeys != null) {
         this.updatedKeys = updatedKeys;
      } else {
         throw new NullPointerException("Null updatedKeys");
      }
   }

   public final String toString() {
      return "ConfigUpdate{updatedKeys=" + this.updatedKeys + "}";
   }
}
