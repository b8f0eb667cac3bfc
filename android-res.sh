#!/usr/bin/env bash
# Android resource step for the plain-Maven build (called from maven-antrun-plugin).
#  1. explode every AAR copied by maven-dependency-plugin (target/aar-files/{main,test}/*.aar)
#     into target/aar/{main,test}/<name>/ (plexus-archiver has no 'aar' unarchiver)
#  2. aapt (Debian aapt 10) over src/main/res + every AAR's res/ -> R.java for the app package and
#     for every AAR package that has resources, plus the binary resource apk for Robolectric
#  3. write com/android/tools/test_config.properties for Robolectric
# Env: APP_PACKAGE, TARGET (target dir), BASEDIR (project dir).
set -euo pipefail
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
stamp="$TARGET/aar/.stamp"

# ---- 1. explode AARs (only when an .aar is newer than the last run)
if [ ! -f "$stamp" ] || [ -n "$(find "$TARGET/aar-files" -name '*.aar' -newer "$stamp" | head -1)" ]; then
  rm -rf "$TARGET/aar"
  for scope in main test; do
    for f in "$TARGET/aar-files/$scope"/*.aar; do
      [ -e "$f" ] || continue
      d="$TARGET/aar/$scope/$(basename "$f" .aar)"
      mkdir -p "$d"
      unzip -qo "$f" -d "$d"
    done
  done
  mkdir -p "$TARGET/aar/main" "$TARGET/aar/test"
  touch "$stamp"
fi

# ---- 2a. make AAPT2-era AAR resources digestible for aapt 10 (copies under target/aar-res)
filter_res() {  # $1 = AAR res dir, $2 = output dir
  rm -rf "$2"; mkdir -p "$(dirname "$2")"; cp -r "$1" "$2"
  # qualifiers for API 30+ (values-v31, color-v31: android:lStar, @android:color/system_*): framework-res is API 29
  find "$2" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -print0 | xargs -0 -r rm -rf
  # aapt 10 needs forward @id references in layouts declared with @+id
  find "$2" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
  # <macro name="n">v</macro> (aapt2 only): inline every @macro/n, then drop the macros
  local macros; macros=$(cat "$2"/values*/*.xml 2>/dev/null | perl -0777 -ne 'while (/<macro\s+name="([^"]+)"\s*>([^<]*)<\/macro>/g) { print "$1\t$2\n" }')
  if [ -n "$macros" ]; then
    find "$2" -name '*.xml' -print0 | MACROS="$macros" xargs -0 -r perl -0777 -pi -e '
      BEGIN { for (split /\n/, $ENV{MACROS}) { my ($k, $v) = split /\t/; $m{$k} = $v } }
      s{<macro\s+name="[^"]+"\s*>[^<]*</macro>\s*}{}g;
      s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge;'
  fi
  find "$2" -path '*/values*' -name '*.xml' -print0 | OUT="$2" FW_ATTRS="$fw_attrs" xargs -0 -r perl -0777 -pi -e '
    BEGIN { local $/ = "\n"; open F, $ENV{FW_ATTRS} or die; while (<F>) { chomp; $fw{$_} = 1 } close F }
    END { if (%missing) { mkdir "$ENV{OUT}/values"; open O, ">$ENV{OUT}/values/aapt10-compat-attrs.xml" or die;
          print O "<resources>\n"; print O "  <attr name=\"android_$_\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n" for sort keys %missing;
          print O "</resources>\n"; close O } }
    # <id name="x"/> shorthand (aapt2 only)
    s{<id\s+name="([^"]+)"\s*/>}{<item name="$1" type="id"/>}g;
    # <dimen>30%</dimen> (fraction in a dimen tag) is rejected by aapt 10, the <item type="dimen"> form is not
    s{<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;
    # the same <attr> twice in one declare-styleable (aapt2 tolerates it)
    s{(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)}{
      my ($o, $b, $c) = ($1, $2, $3); my %seen;
      $b =~ s{(\s*<attr\b[^>]*?\bname="([^"]+)"[^>]*/>)}{ $seen{$2}++ ? "" : $1 }ge;
      # format="..." on a framework attr inside a styleable is read by aapt 10 as a redefinition
      $b =~ s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*\bname="android:[^"]+")}{$1$2}g;
      $b =~ s{(<attr\b[^>]*?\bname="android:[^"]+"[^>]*?)\s+format="[^"]*"}{$1}g;
      # framework attrs newer than API 29 (android:lStar): keep the R.styleable field name S_android_X,
      # but point it at a placeholder app attr "android_X" (never set, so hasValue() is false)
      $b =~ s{name="android:(\w+)"}{ $fw{$1} ? "name=\"android:$1\"" : do { $missing{$1} = 1; "name=\"android_$1\"" } }ge;
      "$o$b$c" }gse;'
}

# ---- 2. aapt
fw_attrs="$TARGET/aar-res/.framework-attrs"
if [ ! -s "$fw_attrs" ]; then
  mkdir -p "$TARGET/aar-res"
  "$AAPT" dump resources "$FRAMEWORK_RES" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' | sort -u > "$fw_attrs"
fi
res_args=(-S "$BASEDIR/src/main/res")
pkgs=()
for d in "$TARGET"/aar/main/*/; do
  d=${d%/}
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # the old support library (ARouter's) is on the class path for its classes only: its resources
  # repeat androidx core's attrs with other formats, which aapt refuses
  case "$pkg" in android.support.*|android.arch.*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    out="$TARGET/aar-res/$(basename "$d")"
    [ "$out" -nt "$stamp" ] || filter_res "$d/res" "$out"
    res_args+=(-S "$out")
  fi
  # an AAR needs its own R class if it has resources (R.txt lists what its code may reference)
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ]; then
    pkgs+=("$pkg")
  fi
done
# packages of the tree's own that read the app's resources through an R of their own
pkgs+=(cn.com.cylalix.libtysdk com.torvivo.busapp com.sydeNia com.lanmevik.media)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

gen="$TARGET/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
apk="$TARGET/resources.ap_"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$gen" \
  -F "$apk"

# aapt writes ~3.5 MB of javadoc per R.java (one per package): strip comments so javac has 20 MB, not 130 MB, to read
find "$gen" -name R.java -print0 | xargs -0 -r perl -0777 -pi -e 's{/\*.*?\*/}{}gs; s{\n\s*\n}{\n}g'

# ---- 3. Robolectric build-system config
cfg="$TARGET/generated-test-resources/com/android/tools"
mkdir -p "$cfg" "$TARGET/merged-assets"
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_merged_assets=$TARGET/merged-assets
android_custom_package=$APP_PACKAGE
EOF
echo "android-res.sh: $(( ${#res_args[@]} / 2 )) res dirs, $(echo "$extra" | tr ':' '\n' | grep -c .) extra R packages"
