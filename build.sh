#!/usr/bin/env bash
# Runs Maven on this Android project, e.g. `bash build.sh test`. Maven puts no AAR on a class
# path, so first (again whenever pom.xml changes) each AAR of the dependency tree is fetched and
# written beside itself in the local repository as <a>-<v>.jar: its classes.jar plus the R
# classes that its code reads, generated from its R.txt with ids unique across all of them
# (.mvn/aar-handler then makes Maven use that jar for type aar). The strings among them go to
# build/aar/res for aapt.
set -euo pipefail
cd "$(dirname "$0")"
repo=$HOME/.m2/repository
[ -f /usr/share/android-framework-res/framework-res.apk ] && command -v aapt > /dev/null && command -v unzip > /dev/null ||
  { apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip > /dev/null; }
work=build/aar

if [ ! "$work/done" -nt pom.xml ]; then
  rm -rf "$work"; mkdir -p "$work/x" "$work/src" "$work/classes"
  mvn -B -q org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree -DoutputFile="$work/tree.txt"
  # Every node that is an AAR: declared as one, or named as a jar by a POM that says it is one.
  aars=(); missing=""
  while read -r g a t v; do
    p="$repo/${g//.//}/$a/$v/$a-$v"
    if [ "$t" = aar ] || grep -qs '<packaging>aar</packaging>' "$p.pom"; then
      aars+=("$p")
      [ -f "$p.aar" ] || missing+="<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    fi
  done < <(grep -oE '[A-Za-z0-9_.-]+:[A-Za-z0-9_.-]+:(jar|aar):[^: ]+' "$work/tree.txt" | tr ':' ' ')
  if [ -n "$missing" ]; then
    fetch=$(mktemp -d)
    echo "<project><modelVersion>4.0.0</modelVersion><groupId>aar</groupId><artifactId>fetch</artifactId><version>1</version><dependencies>$missing</dependencies></project>" > "$fetch/pom.xml"
    (cd "$fetch" && mvn -B -q dependency:resolve)
    rm -rf "$fetch"
  fi

  # Classes, and each AAR's package and R.txt for the R classes.
  n=0
  for p in "${aars[@]}"; do
    n=$((n + 1)); rm -rf "$work/x"/*
    unzip -qo "$p.aar" classes.jar R.txt AndroidManifest.xml -d "$work/x" 2>/dev/null || true
    if [ -f "$work/x/classes.jar" ]; then cp "$work/x/classes.jar" "$p.jar"; else jar cf "$p.jar" -C "$work/x" AndroidManifest.xml; fi
    pkg=$(grep -oE 'package="[^"]+"' "$work/x/AndroidManifest.xml" | cut -d'"' -f2)
    unzip -p "$p.aar" res/values/values.xml 2>/dev/null | awk '/<string name=/ { s = 1 } s { printf "%s ", $0 } s && /<\/string>/ { print ""; s = 0 }' | sed -e 's/ [a-z0-9]*:[A-Za-z]*="[^"]*"//g' -e 's|</*[a-z0-9]*:g[^>]*>||g' >> "$work/strings.txt" || true
    if [ -s "$work/x/R.txt" ]; then
      echo "$pkg $p.jar" >> "$work/jars.txt"
      sed "s/^/$n $pkg /" "$work/x/R.txt" >> "$work/r.txt"
    fi
  done
  # Ids: one per type and name across all AARs, in types from 0x20 up, clear of the app's; strings,
  # which library code reads, become real resources among the app's (see the aapt step in pom.xml).
  mkdir -p "$work/res/values"
  awk -v out="$work/src" -v res="$work/res/values" '
    function id(t, nm) { k = t " " nm
      if (!(k in ids)) { if (!(t in tix)) { tix[t] = t == "string" ? 12 : 32 + nt++; cnt[t] = t == "string" ? 256 : 0 }
        ids[k] = sprintf("0x7f%02x%04x", tix[t], cnt[t]++) }
      return ids[k] }
    FILENAME ~ /strings.txt$/ { nm = $0; sub(/^[^"]*"/, "", nm); sub(/".*/, "", nm)
      if (("string " nm) in ids && !(nm in hecho)) { hecho[nm] = 1; print > (res "/strings.xml")
        print "  <public type=\"string\" name=\"" nm "\" id=\"" ids["string " nm] "\" />" > (res "/public.xml") }
      next }
    $3 == "int" && $4 != "styleable" { orig[$1 " " $6] = $4 " " $5; add($2, $4, "int " $5 " = " id($4, $5)) }
    $3 == "int" && $4 == "styleable" { add($2, "styleable", "int " $5 " = " $6) }
    $3 == "int[]" { s = ""
      for (i = 7; i < NF; i++) { v = $i; sub(/,$/, "", v); if (v == "") continue
        k = $1 " " v; if (k in orig) { split(orig[k], tn, " "); v = id(tn[1], tn[2]) }
        s = s (s == "" ? "" : ", ") v }
      add($2, "styleable", "int[] " $5 " = { " s " }") }
    function add(pkg, t, decl) { split(decl, w, " "); f = pkg SUBSEP t SUBSEP w[2]; if (f in seen) return; seen[f] = 1
      body[pkg, t] = body[pkg, t] "    public static " decl ";\n"; types[pkg, t] = 1; pkgs[pkg] = 1 }
    END { for (pk in pkgs) { d = out "/" pk; gsub(/\./, "/", d); system("mkdir -p " d)
        f = d "/R.java"; print "package " pk ";\npublic final class R {" > f
        for (pt in types) { split(pt, q, SUBSEP); if (q[1] != pk) continue
          print "  public static final class " q[2] " {\n" body[pt] "  }" > f }
        print "}" > f; close(f) } }' "$work/r.txt" "$work/strings.txt"
  for f in strings public; do sed -i '1i <resources>' "$work/res/values/$f.xml"; echo '</resources>' >> "$work/res/values/$f.xml"; done
  find "$work/src" -name R.java -print0 | xargs -0 javac -nowarn -d "$work/classes"
  while read -r pkg jar; do
    (cd "$work/classes" && jar uf "$jar" "${pkg//.//}"/R.class "${pkg//.//}"/R\$*.class)
  done < "$work/jars.txt"
  touch "$work/done"
fi

exec mvn -B "$@"
